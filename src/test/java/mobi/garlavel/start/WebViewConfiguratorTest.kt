/*
 * Checks that WebViewConfigurator sets no WebView data directory suffix in the main process, and
 * that in a process named by the package plus ":push" it uses the part after the colon as the
 * suffix.
 */
package mobi.garlavel.start

import mobi.garlavel.app.WebViewConfigurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class WebViewConfiguratorTest {

    @Test
    fun everyProcessButTheMainOneGetsAWebViewFolderOfItsOwn() {
        val application = RuntimeEnvironment.getApplication()
        val main = WebViewConfigurator(application).apply { configure() }
        assertNull(main.dataDirectorySuffix)

        // Set after the main-process case, so the first configurator runs under the default
        // process name.
        ShadowApplication.setProcessName("${application.packageName}:push")
        val push = WebViewConfigurator(application).apply { configure() }
        assertEquals("push", push.dataDirectorySuffix)
    }
}
