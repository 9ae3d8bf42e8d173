/*
 * Drives XylophoneActivity under Robolectric to check the back key and the recording time display.
 * Both tests call updateRecordTime and then idle the main looper, so the shown text is read only
 * after the posted updates have had their chance to run.
 */
package xylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import base.app.core.NavigationCounter;

import com.pianoclassicp.classicrealpianogame.App_Activity.Piano_Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backGoesToTheStartScreenAndDropsPendingClockUpdates() {
        XylophoneActivity activity = Robolectric.setupActivity(XylophoneActivity.class);
        // NavigationCounter.count is static and shared by every test in the process, so the check
        // counts from the value read here, not from zero.
        int count = NavigationCounter.count;
        activity.recording = true;
        activity.recordSeconds = 5;
        activity.updateRecordTime();

        activity.onBackPressed();

        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(Piano_Start_Activity.class.getName(), start.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
        assertTrue(activity.isFinishing());
        assertEquals(count + 1, NavigationCounter.count);
        // After back, idling the looper must leave the time at 00:00, so the update posted for
        // five seconds must not run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00", activity.recordTimeView.getText().toString());
    }

    @Test
    public void clockShowsMinutesAndSeconds() {
        XylophoneActivity activity = Robolectric.setupActivity(XylophoneActivity.class);
        activity.recording = true;
        // 125 seconds is 2 minutes and 5 seconds, shown zero-padded as 02:05.
        activity.recordSeconds = 125;
        activity.updateRecordTime();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:05", activity.recordTimeView.getText().toString());
    }
}
