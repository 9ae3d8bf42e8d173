/*
 * Records for about one second from a fake audio source and checks the saved WAV file byte for
 * byte. The source hands out at most 80 samples per read, counting up from -500 in steps of 7. It
 * logs each sample as two little-endian bytes into fed, under a lock because the reads run off the
 * test thread. The test then opens the single file in PianoNew/input, checks its 44-byte header,
 * and checks that the data after the header equals fed.
 */
package xylophone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import base.app.core.record.RecordingFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    @Test
    public void recordingSavesTheFedSamplesAsWav() throws Exception {
        ByteArrayOutputStream fed = new ByteArrayOutputStream();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private short next = -500;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int count = Math.min(size, 80);
                synchronized (fed) {
                    for (int i = 0; i < count; i++) {
                        buffer[offset + i] = next;
                        fed.write(next & 0xff);
                        fed.write((next >> 8) & 0xff);
                        next += 7;
                    }
                }
                try {
                    // Sleeping 10 ms per read paces the recorder, so data keeps arriving while the
                    // one-second clock runs. An interrupt is passed on by restoring the thread's
                    // flag.
                    Thread.sleep(10);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
                return count;
            }
        });
        XylophoneActivity activity = Robolectric.setupActivity(XylophoneActivity.class);

        activity.recordButton.performClick();
        long deadline = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds, idling the main looper on each pass so the clock's posted
        // time update reaches the view.
        while (!activity.recordTimeView.getText().toString().equals("00:01")
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("00:01", activity.recordTimeView.getText().toString());
        activity.recordButton.performClick();
        // Waiting on recordTask lets the WAV file be written and the temp file removed before the
        // folder is read.
        activity.recordTask.get(5, TimeUnit.SECONDS);

        File folder = new RecordingFiles().getFolder("PianoNew", "input");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The raw temp file beside the folder must be gone once the WAV file is made.
        assertFalse(new File(folder.getParentFile(), "record_temp.raw").exists());
        byte[] wav = Files.readAllBytes(saved[0].toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFFWAVEfmt data", new String(wav, 0, 4) + new String(wav, 8, 8) + new String(wav, 36, 4));
        // The RIFF size is the file length less 8, which is the data length plus 36 for a 44-byte
        // header.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(8000, header.getInt(24));
        // The byte rate is the sample rate times the block align: 8000 * 2 = 16000 for mono 16-bit
        // samples.
        assertEquals(16000, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals(wav.length - 44, header.getInt(40));
        assertTrue(fed.size() > 0);
        assertArrayEquals(fed.toByteArray(), Arrays.copyOfRange(wav, 44, wav.length));
    }
}
