package mobi.garlavel.app

import androidx.work.impl.WorkManagerImpl

/**
 * The application Robolectric makes for each test (it takes Test<name> of the manifest's one when
 * there is such a class). Android starts the app once per process, and WorkManager, which the
 * app's JobsStartup initializes, keeps its instance in a static; the tests' process makes a new app
 * for each test, so that instance is cleared first and each test's app starts its own.
 */
class TestGarlaVelApplication : GarlaVelApplication() {

    override fun onCreate() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        super.onCreate()
    }
}
