/*
 * Checks that Robolectric starts the app as a device would: the manifest's Application is the one
 * created and its static instance points to it, string resources resolve to the app name, and the
 * launcher activity is the splash screen.
 */
package mobi.garlavel;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.garlavel.app.GarlaVelApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BuildSetupTest {

    @Test
    public void startsTheManifestApplicationWithTheLinkedResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(GarlaVelApplication.instance, app);
        assertEquals("GarlaVel", app.getString(R.string.app_name));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("mobi.garlavel.splash.SplashActivity", launch.getComponent().getClassName());
    }
}
