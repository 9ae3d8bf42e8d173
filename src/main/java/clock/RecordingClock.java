package clock;

import xylophone.XylophoneActivity;

/**
 * The clock thread of a recording: every second while recording it counts one more second and
 * shows the time. It ends when recording stops or its thread is interrupted.
 */
public class RecordingClock implements Runnable {
    private final XylophoneActivity activity;

    public RecordingClock(XylophoneActivity.RecordingTask task, XylophoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.recording) {
            try {
                // Sleeping first means a second is counted only after a full second has passed.
                Thread.sleep(1000);
            } catch (InterruptedException interruptedException) {
                return;
            }
            // Checked again, as recording may have stopped during the sleep; no second is then
            // added.
            if (activity.recording) {
                activity.recordSeconds++;
                activity.updateRecordTime();
            }
        }
    }
}
