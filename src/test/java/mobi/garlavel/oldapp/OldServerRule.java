package mobi.garlavel.oldapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.zendevia.asyncmvp.core.PreferencesManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import mobi.garlavel.R;
import mobi.garlavel.model.Const;
import oldserver.OldServer;

/** Runs the old-server replacement at the address of the app's server setting for each test. */
public class OldServerRule extends ExternalResource {

    static final String SITE = "garlavel";
    OldServer server;

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        server = OldServer.start(app.getString(R.string.server_garlavel));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The state the country chooser leaves behind: country 0, the first server, first run over. */
    static void countryChosen() {
        PreferencesManager prefs = PreferencesManager.getInst();
        prefs.put(Const.PREF_COUNTRY, "0");
        prefs.put(Const.PREF_SERVER, RuntimeEnvironment.getApplication().getString(R.string.server_garlavel));
        prefs.put(Const.PREF_IS_FIRST_RUN, false);
    }

    long publish(String teaser, boolean collective) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return server.publish(SITE, png.toByteArray(), teaser, collective);
    }

    /** Runs the main thread until the condition holds, while the presenter and HTTP threads work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
