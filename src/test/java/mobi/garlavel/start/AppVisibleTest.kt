package mobi.garlavel.start

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.work.WorkManager
import java.time.Duration
import mobi.garlavel.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppVisibleTest {

    /**
     * The UI lifecycle's start reaches ApplicationController.onAppVisible (StableLifecycleObserverStartup),
     * also when the first screen starts before the startups are done: the advertising id's update is scheduled.
     */
    @Test
    fun theFirstScreenMakesTheAppVisible() {
        // Android makes the manifest's providers (the process lifecycle's) with the application; Robolectric doesn't
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        awaitStartups()
        shadowOf(Looper.getMainLooper()).idle()

        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(works.getWorkInfosForUniqueWork("GAIDUpdateWork").get().isNotEmpty())
        // The process lifecycle is one for the JVM's tests: its delayed stop is let through
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
