/*
 * Checks under Robolectric how touches on keyLayout play the 13 bars and how the lock button pins
 * the screen. touch sends an event at height 10 and any x, and middleOf turns a bar index into the
 * x at that bar's center, so each test names bars by index. soundPlayers holds one MediaPlayer per
 * bar and stays null until that bar sounds. Every media source reports a 400 ms length, so players
 * can be prepared and started.
 */
package xylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.pianoclassicp.classicrealpianogame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayingTest {
    private XylophoneActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        activity = Robolectric.buildActivity(XylophoneActivity.class).setup().windowFocusChanged(true).get();
    }

    private void touch(int action, float x) {
        activity.keyLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    private float middleOf(int key) {
        // With keyWidth 80, the middle of bar 2 is 2 * 80 + 40 = 200.
        return key * activity.keyWidth + activity.keyWidth / 2;
    }

    private void assertPlaying(int key, int rawId) {
        ShadowMediaPlayer player = shadowOf(activity.soundPlayers[key]);
        assertEquals(rawId, player.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void touchedBarsPlayTheirOwnSound() {
        // keyWidth must be the layout's measured width split over 13 bars; for example, 1040 px
        // gives 80.
        assertEquals(activity.keyLayout.getMeasuredWidth() / 13f, activity.keyWidth, 0.001f);
        assertTrue(activity.keyWidth > 0);

        touch(MotionEvent.ACTION_DOWN, middleOf(2));
        assertPlaying(2, R.raw.audio_03);
        MediaPlayer first = activity.soundPlayers[2];
        // A move inside the same bar neither restarts nor replaces its player.
        touch(MotionEvent.ACTION_MOVE, middleOf(2) + 1);
        assertSame(first, activity.soundPlayers[2]);
        assertPlaying(2, R.raw.audio_03);

        // Sliding onto another bar plays that bar, with bar i sounding audio_(i+1), so bar 7 plays
        // audio_08.
        touch(MotionEvent.ACTION_MOVE, middleOf(7));
        assertPlaying(7, R.raw.audio_08);
        // Moves left of the first bar or right of the last one hit no bar, so lastKey stays at the
        // last bar played and no other bar gets a player.
        touch(MotionEvent.ACTION_MOVE, -5);
        touch(MotionEvent.ACTION_MOVE, 13 * activity.keyWidth + 5);
        assertEquals(7, activity.lastKey);
        for (int key = 0; key < 13; key++) {
            if (key != 2 && key != 7) {
                assertNull(activity.soundPlayers[key]);
            }
        }

        MediaPlayer seventh = activity.soundPlayers[7];
        // Lifting and then pressing the same bar again gives it a new player rather than reusing
        // the old one.
        touch(MotionEvent.ACTION_UP, middleOf(7));
        touch(MotionEvent.ACTION_DOWN, middleOf(7));
        assertNotSame(seventh, activity.soundPlayers[7]);
        assertPlaying(7, R.raw.audio_08);
    }

    @Test
    public void lockButtonPinsAndUnpinsTheScreen() {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ImageView lock = activity.findViewById(R.id.img_lock);

        lock.performClick();
        // Locking enters lock task mode and swaps the icon to the lock drawable.
        assertTrue(activityManager.isInLockTaskMode());
        assertEquals(R.drawable.lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        KeyEvent press = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // While locked, onKeyDown returns false for volume up and a toast asks for a long press to
        // unlock.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, press));
        assertEquals("Please Press Long To Unlock Screen", ShadowToast.getTextOfLatestToast());

        // A second click leaves lock task mode and restores the unlock icon.
        lock.performClick();
        assertFalse(activityManager.isInLockTaskMode());
        assertEquals(R.drawable.unlock, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }
}
