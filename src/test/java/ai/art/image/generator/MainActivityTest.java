/*
 * Robolectric test that starts from the package's launch intent, so it checks whichever activity
 * the manifest marks as the launcher. It first checks the manifest: the application label and the
 * splash-screen theme declared for that activity. It then builds and starts the activity and
 * checks that its runtime theme resolves colorPrimary to the app's own color.
 */
package ai.art.image.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensOnSplashThemeThenTakesAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        Intent launch = packageManager.getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        // This is the theme declared for the component in the manifest, not the theme applied at
        // runtime.
        assertEquals(R.style.Theme_App_SplashScreen,
                packageManager.getActivityInfo(launch.getComponent(), 0).getThemeResource());

        // The class is loaded by name from the intent instead of being referenced directly; setup
        // drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        TypedValue colorPrimary = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, colorPrimary, true));
        // TypedValue.data holds the resolved ARGB value, so it is compared with the color resource
        // itself.
        assertEquals(app.getColor(R.color.colorPrimary), colorPrimary.data);
    }
}
