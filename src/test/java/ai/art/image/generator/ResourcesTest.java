/*
 * Uses reflection to walk every nested class of the generated R class and checks each field's id
 * against the runtime resource table. The type name must match the nested class and the entry name
 * must match the field name. Strings, colors, integers, drawables and mipmaps must also load. A
 * fixed total at the end makes the test fail whenever resources are added or removed.
 */
package ai.art.image.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdNamesItsResourceAndLoadsAsItsType() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so a null receiver is passed.
                int id = field.getInt(null);
                String name = field.getName();
                assertEquals(name, typeName, resources.getResourceTypeName(id));
                // Dots in resource names become underscores in R fields; for example,
                // Theme.App.SplashScreen becomes Theme_App_SplashScreen.
                assertEquals(name, resources.getResourceEntryName(id).replace('.', '_'));
                // Any other type only gets the name and type checks above.
                switch (typeName) {
                    case "string":
                        assertNotNull(resources.getString(id));
                        break;
                    case "color":
                        // The return value is ignored; this line only checks that the lookup does
                        // not throw.
                        resources.getColor(id, null);
                        break;
                    case "integer":
                        resources.getInteger(id);
                        break;
                    case "drawable":
                    case "mipmap":
                        assertNotNull(name, resources.getDrawable(id, null));
                        break;
                }
                count++;
            }
        }
        // The total counts fields across every type.
        assertEquals(367, count);
    }
}
