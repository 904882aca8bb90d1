package mobi.garlavel.app.webview

import android.app.Application
import java.io.File
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Deletes the lock file that WebView leaves in its data folder, which keeps it from starting
 * again in another process; only while the backend turns the delete_webview_lock feature on.
 */
class WebViewLockFileCleaner @Inject constructor(
    private val application: Application,
    private val helper: GarlaVelAppFeaturesHelper,
) {

    fun clean() {
        if (helper.deleteWebViewLock.isEnabled()) {
            File(application.applicationInfo.dataDir, LOCK_FILE).delete()
        }
    }

    private companion object {
        const val LOCK_FILE = "app_webview/webview_data.lock"
    }
}
