// Stand-in for the maker's MoPub fork's WebViewClientHandleCrashesDecorator (MoPub 5.13.1, which is
// served, has no renderhandler package): a web view whose render process dies is left blank instead
// of taking the app down.
package com.mopub.common.renderhandler;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientHandleCrashesDecorator {

    private WebViewClientHandleCrashesDecorator() {
    }

    /** Wraps the view's current client: its calls go on to it, a render crash is handled. */
    public static void decorate(WebView webView) {
        final WebViewClient client = webView.getWebViewClient();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                return true;
            }
        });
    }
}
