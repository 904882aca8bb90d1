package mobi.garlavel.app

import android.app.Application
import android.os.Build
import android.webkit.WebView
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives WebView a data folder of its own in each of the app's processes other than the main one:
 * WebView refuses to start in a second process that shares the folder. [configure] must run
 * before the process first uses WebView (WebConfiguratorStartup).
 */
@Singleton
class WebViewConfigurator @Inject constructor(private val application: Application) {

    /**
     * The suffix given to this process's WebView folder; null in the main process and before
     * [configure].
     */
    var dataDirectorySuffix: String? = null
        private set

    fun configure() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || dataDirectorySuffix != null) return
        val processName = Application.getProcessName() ?: return
        if (processName != application.packageName) {
            val suffix = processName.substringAfterLast(':')
            WebView.setDataDirectorySuffix(suffix)
            dataDirectorySuffix = suffix
        }
    }
}
