/*
 * Checks that the xylophone's recording button opens the records screen and finishes the
 * xylophone. It then checks that the records screen lists the files in PianoNew/input and plays
 * the tapped one. Two empty WAV files are made first, and only the second, which is the one
 * tapped, is given media info so its player can be prepared and started.
 */
package xylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import base.app.core.record.RecordingFiles;

import com.pianoclassicp.classicrealpianogame.R;
import com.pianoclassicp.classicrealpianogame.pianorecord.Activity_Records_Harmonium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RecordsScreenTest {

    @Test
    public void recordingButtonOpensTheRecordsThatPlayWhenTapped() throws Exception {
        File folder = new RecordingFiles().getFolder("PianoNew", "input");
        folder.mkdirs();
        File first = new File(folder, "record_1.wav");
        File second = new File(folder, "record_2.wav");
        // Opening and closing an output stream leaves each file empty, which is enough for it to
        // be listed.
        new FileOutputStream(first).close();
        new FileOutputStream(second).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.getPath()), new ShadowMediaPlayer.MediaInfo(400, 0));

        XylophoneActivity xylophone = Robolectric.setupActivity(XylophoneActivity.class);
        xylophone.findViewById(R.id.recording).performClick();
        Intent next = shadowOf(xylophone).getNextStartedActivity();
        assertEquals(Activity_Records_Harmonium.class.getName(), next.getComponent().getClassName());
        assertTrue(xylophone.isFinishing());

        // The records screen is built from the intent the xylophone started.
        Activity_Records_Harmonium records = Robolectric.buildActivity(Activity_Records_Harmonium.class, next).setup().get();
        ListView list = records.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Rows follow the sorted file names, so record_1.wav is row 0.
        assertEquals("record_1.wav", list.getAdapter().getItem(0));
        assertEquals("record_2.wav", list.getAdapter().getItem(1));
        // Clicking row 1 calls play with the second file, leaving records.player as the player
        // started on it.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(DataSource.toDataSource(second.getPath()), shadowOf(records.player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(records.player).getState());
    }
}
