/*
 * Checks the menu of XylophoneActivity under Robolectric. Its icon toggles menuOpen between 0 and
 * 1 and the buttons in menuButtonIds between visible and invisible. Share, see more and power off
 * act only after a short delay. Each helper moves the main looper's clock forward by a fixed time,
 * so posted and delayed work runs before the asserts read the views or the started intent.
 */
package xylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.pianoclassicp.classicrealpianogame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private XylophoneActivity activity;

    @Before
    public void setUp() {
        // The activity is given window focus after setup, as it would have on screen, before any
        // menu press.
        activity = Robolectric.buildActivity(XylophoneActivity.class).setup().windowFocusChanged(true).get();
    }

    private void pressMenuIcon() {
        activity.findViewById(R.id.menu).performClick();
        // 600 ms is long enough, in these tests, for the menu's delayed show or hide to finish
        // before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private void assertMenuButtons(int visibility) {
        for (int id : activity.menuButtonIds) {
            assertEquals(visibility, activity.findViewById(id).getVisibility());
        }
    }

    private Intent pressAfterDelay(int buttonId) {
        pressMenuIcon();
        activity.findViewById(buttonId).performClick();
        // The button acts after a delay, so the started intent is read only after 200 more ms; a
        // null result means no activity was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuIconOpensAndClosesTheMenu() {
        assertMenuButtons(View.INVISIBLE);
        pressMenuIcon();
        assertEquals(1, activity.menuOpen);
        assertMenuButtons(View.VISIBLE);
        pressMenuIcon();
        assertEquals(0, activity.menuOpen);
        assertMenuButtons(View.INVISIBLE);
    }

    @Test
    public void shareStartsAChooserForTheStoreLink() {
        Intent chooser = pressAfterDelay(R.id.comparte);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the localized comparte string, then one space, then the app's store
        // page address.
        assertEquals(activity.getString(R.string.comparte)
                + " https://play.google.com/store/apps/details?id=com.pianoclassicp.classicrealpianogame",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Pressing share also closes the menu.
        assertMenuButtons(View.INVISIBLE);
    }

    @Test
    public void seeMoreOpensThePage() {
        Intent view = pressAfterDelay(R.id.mas);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://web.facebook.com/SampleDeveloperPage"), view.getData());
    }

    @Test
    public void powerOffFinishes() {
        // Power off starts no activity, so the helper returns null, and it finishes the screen.
        assertNull(pressAfterDelay(R.id.apagar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playingABarClosesTheOpenMenu() {
        // Every media source reports a 400 ms length, so the bar's player can be prepared and
        // started in the test.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        pressMenuIcon();
        // A press at x=1 lands on the first bar. menuOpen drops to 0 at once, but the buttons turn
        // invisible only after the looper runs.
        activity.keyLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 10, 0));
        assertEquals(0, activity.menuOpen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertMenuButtons(View.INVISIBLE);
        assertFalse(activity.isFinishing());
    }
}
