/*
 * ButterKnife binds the web view in onCreate and unbinds it in onDestroy. The web view's client
 * calls back once the page reaches the solved address. The screen then sets RESULT_OK and
 * finishes.
 */
package mobi.garlavel.captcha.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.captcha.CaptchaWebViewClient

/**
 * The captcha page of a request that a screen sends itself (RestErrorHelper.startVerificationForResult):
 * RESULT_OK once solved, so the screen can send its request again.
 */
class CaptchaActivity : GarlaVelActivity() {

    @BindView(R.id.browser)
    lateinit var browser: WebView

    private var unbinder: Unbinder? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.captcha)
        unbinder = ButterKnife.bind(this)
        // The captcha page needs JavaScript to run.
        browser.settings.javaScriptEnabled = true
        browser.webViewClient = CaptchaWebViewClient {
            setResult(Activity.RESULT_OK)
            finish()
        }
        browser.loadUrl(intent.getStringExtra("intent.url") ?: "")
    }

    override fun onDestroy() {
        // Unbinds before super.onDestroy, so the bound view references are dropped while the
        // activity is torn down.
        unbinder?.unbind()
        super.onDestroy()
    }
}
