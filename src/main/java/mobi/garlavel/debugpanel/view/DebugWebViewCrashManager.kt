/*
 * Crashes a WebView renderer on purpose when a banner ad is shown, in the way chosen in
 * DebugParams. attach() must be called first to register this class as a banner listener. After
 * each shown banner the crash type is reset to NONE, so a chosen crash fires at most once.
 */
package mobi.garlavel.debugpanel.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase

import mobi.garlavel.debugpanel.DebugParams
import mobi.garlavel.di.scope.ActivityScope

import javax.inject.Inject

@ActivityScope
class DebugWebViewCrashManager @Inject constructor(
    private val activity: Activity,
    private val debugParams: DebugParams,
    private val adManager: BannerAdManagerBase
) : BannerAdListener {

    private companion object {
        /**
         * Loading this URL makes the WebView's render process crash.
         */
        const val CRASHED_URL = "chrome://crash"
    }

    override fun onBannerShown(adAnalyticData: AdAnalyticData) {
        // Only WITH_RECOVERING installs a client that handles the loss of the render process. The
        // other two types use a plain WebView with default handling, and the delayed one waits
        // 3000 ms on the main looper.
        when (debugParams.webViewCrashType) {
            DebugParams.WebViewCrashType.WITH_RECOVERING -> {
                WebView(activity).apply {
                    webViewClient = object : WebViewClient() {
                        // Reports the renderer crash as handled so the app keeps running
                        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                            return true
                        }
                    }
                    loadUrl(CRASHED_URL)
                }
            }
            DebugParams.WebViewCrashType.WITHOUT_RECOVERING -> {
                WebView(activity).apply {
                    loadUrl(CRASHED_URL)
                }
            }
            DebugParams.WebViewCrashType.WITHOUT_RECOVERING_DELAYED -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    WebView(activity).apply {
                        loadUrl(CRASHED_URL)
                    }
                }, 3000)
            }
            else -> {
                //Do nothing
            }
        }
        // The reset runs as soon as the crash is scheduled, so a delayed crash is not queued again
        // by the next banner.
        debugParams.webViewCrashType = DebugParams.WebViewCrashType.NONE
    }

    fun attach() {
        adManager.addBannerAdListener(this)
    }
}
