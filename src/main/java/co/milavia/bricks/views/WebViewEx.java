package co.milavia.bricks.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that stops loading and frees itself when it leaves the window for good.
 */
public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // a parent lets go of the view only after its detach, so whether it left is seen after that
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getParent() == null) {
                stopLoading();
                destroy();
            }
        });
    }
}
