/*
 * Shows a web page in a bound WebView with JavaScript turned on; the page address comes from the
 * "intent.url" intent extra. Page navigation goes to a CaptchaWebViewClient built with this
 * activity, and finishOk closes the screen with RESULT_OK.
 */
package mobi.garlavel.captcha;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

public class CaptchaActivity extends BaseActivity {

    @BindView(R.id.browser)
    WebView browser;
    private Unbinder unbinder;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.captcha);

        // Binding has to run before getSettings, because browser stays null until ButterKnife
        // fills it.
        unbinder = ButterKnife.bind(this);

        String url = getIntent().getStringExtra("intent.url");
        WebSettings settings = browser.getSettings();
        settings.setJavaScriptEnabled(true);

        browser.setWebViewClient(new CaptchaWebViewClient(this));
        browser.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * This is package-private, so only code in this package can end the screen with a success
     * result.
     */
    final void finishOk() {
        setResult(RESULT_OK);
        finish();
    }
}
