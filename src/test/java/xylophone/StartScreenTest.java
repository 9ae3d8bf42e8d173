/*
 * Checks that the start button opens the xylophone and that the screen built from that intent
 * shows all 13 bars. keyViewIds must list the bars in the order they sit in the teclas2 layout,
 * because bar i is matched to child i.
 */
package xylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.pianoclassicp.classicrealpianogame.App_Activity.Piano_Start_Activity;
import com.pianoclassicp.classicrealpianogame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startButtonOpensXylophoneWithItsBars() {
        Piano_Start_Activity start = Robolectric.setupActivity(Piano_Start_Activity.class);
        start.findViewById(R.id.start).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(XylophoneActivity.class.getName(), next.getComponent().getClassName());
        XylophoneActivity xylophone = Robolectric.buildActivity(XylophoneActivity.class, next).setup().get();
        LinearLayout bars = xylophone.findViewById(R.id.teclas2);
        assertEquals(13, bars.getChildCount());
        for (int i = 0; i < 13; i++) {
            View bar = xylophone.findViewById(xylophone.keyViewIds[i]);
            assertEquals(bar, bars.getChildAt(i));
            // isShown needs the bar and all its ancestors to be visible and attached to a window.
            assertTrue(bar.isShown());
        }
    }
}
