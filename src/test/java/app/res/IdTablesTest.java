/*
 * Checks under Robolectric that every public int field of the Dimens and Drawables id tables names
 * a resource of the right type whose entry name equals the field name. It also checks that the
 * generated R class holds the same id under that name.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.pianoclassicp.classicrealpianogame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class IdTablesTest {

    private void assertTableMatches(Class<?> table, Class<?> generated, String type) throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : table.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals(type, resources.getResourceTypeName(id));
            // getField throws NoSuchFieldException when R has no field of that name, which fails
            // the test as well.
            assertEquals(id, generated.getField(field.getName()).getInt(null));
        }
    }

    @Test
    public void everyTableIdNamesItsResource() throws Exception {
        assertTableMatches(Dimens.class, R.dimen.class, "dimen");
        assertTableMatches(Drawables.class, R.drawable.class, "drawable");
    }
}
