/*
 * Static helpers that show or hide views and detach a view from its parent; each one does nothing
 * for a null view.
 */
package co.milavia.bricks.extras.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows (VISIBLE) or hides (GONE) views; null views are skipped.
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            setVisible(view, visible);
        }
    }

    public static void setAllVisible(boolean visible, View... views) {
        setVisible(visible, views);
    }

    public static void removeFromParent(View view) {
        // A view with no parent, or whose parent is not a ViewGroup, stays where it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
