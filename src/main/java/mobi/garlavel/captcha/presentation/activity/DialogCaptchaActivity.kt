package mobi.garlavel.captcha.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.captcha.CaptchaWebViewClient
import mobi.garlavel.captcha.presentation.view.CaptchaDelegate

/**
 * The captcha that a request of the app ran into (CaptchaRequester opens it): the captcha page in
 * a dialog. Solving it lets the waiting request go again; leaving it cancels the request.
 */
class DialogCaptchaActivity : GarlaVelActivity() {

    @BindView(R.id.browser)
    lateinit var browser: WebView

    @BindView(R.id.root)
    lateinit var root: FrameLayout

    @Inject
    lateinit var mCaptchaDelegate: CaptchaDelegate

    private var unbinder: Unbinder? = null
    private var resultSent = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_captcha)
        unbinder = ButterKnife.bind(this)
        lifecycle.addObserver(mCaptchaDelegate)
        browser.settings.javaScriptEnabled = true
        browser.webViewClient = CaptchaWebViewClient { finishWithResult(Activity.RESULT_OK) }
        browser.loadUrl(intent.getStringExtra("intent.url") ?: "")
    }

    override fun onBackPressed() {
        finishWithResult(Activity.RESULT_CANCELED)
    }

    override fun onDestroy() {
        if (isFinishing) {
            finishWithResult(Activity.RESULT_CANCELED)
        }
        unbinder?.unbind()
        super.onDestroy()
    }

    private fun finishWithResult(resultCode: Int) {
        if (resultSent) {
            return
        }
        resultSent = true
        setResult(resultCode)
        mCaptchaDelegate.onActivityResult(REQUEST_CODE, resultCode)
        finish()
    }

    companion object {
        /** The request code CaptchaVerificationStarter opens this screen with. */
        const val REQUEST_CODE = 377
    }
}
