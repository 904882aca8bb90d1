package mobi.garlavel.debugpanel

import javax.inject.Inject
import javax.inject.Singleton

/** What the debug panel's crash test asks for; the banner's WebView crash manager reads and resets it. */
@Singleton
class DebugParams @Inject constructor() {

    var webViewCrashType: WebViewCrashType = WebViewCrashType.NONE

    enum class WebViewCrashType {
        NONE,
        WITH_RECOVERING,
        WITHOUT_RECOVERING,
        WITHOUT_RECOVERING_DELAYED
    }
}
