/*
 * Checks the WebView lock file cleaner two ways. Run through StartupManager with the
 * deleteWebViewLock setting turned on, it must remove app_webview/webview_data.lock. Run as the
 * Init taken from the DI graph with no setting applied, it must leave the file in place.
 */
package mobi.garlavel.start

import co.`milavia`.start.StartupManager
import java.io.File
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.start.regular.DIStartup
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup
import mobi.garlavel.app.webview.WebViewLockFileCleaner
import mobi.garlavel.di.Injector
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import co.milavia.app_settings.entities.RawAppSetting
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewLockFileCleanerTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Created again for each test instance, together with its parent folders, so both tests start
     * with the lock file present.
     */
    private val lock = File(application.applicationInfo.dataDir, "app_webview/webview_data.lock").apply {
        parentFile!!.mkdirs()
        writeText("")
    }

    @Test
    fun startupDeletesTheWebViewLockOnceTheBackendTurnsTheFeatureOn() = runBlocking {
        val helper = GarlaVelAppFeaturesHelper()
        helper.deleteWebViewLock.setRawAppSetting(
            RawAppSetting(helper.deleteWebViewLock.name, internalParams = mapOf("enabled" to "true")))
        // Completed before start, so the manager's join does not wait on a DIStartup that nothing
        // else would complete.
        val di = DIStartup().apply { complete() }
        val startup = WebViewLockFileCleanerStartup(application) {
            WebViewLockFileCleanerStartup.Init(WebViewLockFileCleaner(application, helper))
        }

        StartupManager(this).start(listOf(startup, di)).join()

        assertFalse(lock.exists())
    }

    @Test
    fun theGraphsCleanerKeepsTheLockWhileTheFeatureIsOff() = runBlocking {
        // Takes the graph's own Init under that entry name and runs it directly, without the
        // startup manager and without any feature setting.
        Injector.entry<WebViewLockFileCleanerStartup.Init>("webViewLockFileCleanerInit").performInit()

        assertTrue(lock.exists())
    }
}
