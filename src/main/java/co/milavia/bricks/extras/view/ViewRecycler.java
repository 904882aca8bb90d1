package co.milavia.bricks.extras.view;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * Frees views that are dropped for good, e.g. an ad's view: detached from the parent, and the
 * web views in it destroyed so they stop running scripts and release memory.
 */
public final class ViewRecycler {

    private ViewRecycler() {
    }

    public static void recycle(@Nullable View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        destroyWebViews(view);
    }

    private static void destroyWebViews(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            webView.stopLoading();
            webView.destroy();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                destroyWebViews(group.getChildAt(i));
            }
        }
    }

    /** The first view of this class in the tree, depth first, the view itself included. */
    @Nullable
    public static <T extends View> T findView(Class<T> clazz, @Nullable View view) {
        if (view == null) {
            return null;
        }
        if (clazz.isInstance(view)) {
            return clazz.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(clazz, group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
