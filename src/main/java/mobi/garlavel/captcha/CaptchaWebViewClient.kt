package mobi.garlavel.captcha

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Follows the captcha page in the web view and tells its screen once the page reports the captcha
 * solved: the server sends the page on to its "solved" address.
 */
class CaptchaWebViewClient(private val onSolved: () -> Unit) : WebViewClient() {

    constructor(activity: CaptchaActivity) : this({ activity.finishOk() })

    private var solved = false

    override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        check(url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        check(url)
        return false
    }

    private fun check(url: String?) {
        if (!solved && url != null && Uri.parse(url).lastPathSegment == SOLVED_SEGMENT) {
            solved = true
            onSolved()
        }
    }

    companion object {
        const val SOLVED_SEGMENT = "solved"
    }
}
