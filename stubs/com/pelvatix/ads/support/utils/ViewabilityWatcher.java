// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.support.utils.ViewabilityWatcher (the
// SDK is not served): tells its listener when at least the given percent of a view is on screen, and
// when it is no longer, checked on each pre-draw while it watches.
package com.pelvatix.ads.support.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewabilityWatcher implements ViewTreeObserver.OnPreDrawListener {

    public interface ViewabilityListener {
        void onViewableChanged(boolean viewable);
    }

    private final View view;
    private final ViewabilityListener listener;
    private int minViewabilityPercent;
    private boolean viewable;
    private boolean watching;

    public ViewabilityWatcher(View view, ViewabilityListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void setMinViewabilityPercent(int percent) {
        minViewabilityPercent = percent;
    }

    public void startWatching() {
        if (!watching) {
            watching = true;
            view.getViewTreeObserver().addOnPreDrawListener(this);
            check();
        }
    }

    public void stopWatching() {
        if (watching) {
            watching = false;
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
    }

    @Override
    public boolean onPreDraw() {
        check();
        return true;
    }

    private void check() {
        long area = (long) view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        boolean now = view.isShown() && area > 0 && view.getGlobalVisibleRect(visible)
                && (long) visible.width() * visible.height() * 100 >= area * minViewabilityPercent;
        if (now != viewable) {
            viewable = now;
            listener.onViewableChanged(now);
        }
    }
}
