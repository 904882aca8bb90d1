/*
 * Fills AppContentViewController's progress bar, browser and curtain fields from the inflated view
 * by resource id, and clears them on unbind. The progress bar and browser lookups also check the
 * view's class. unbind nulls its target first, so a second call throws IllegalStateException.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.WebViewEx;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class AppContentViewController_ViewBinding implements Unbinder {
    private AppContentViewController target;

    public AppContentViewController_ViewBinding(AppContentViewController target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", DelayedProgressBar.class);
        target.mBrowser = Utils.findRequiredViewAsType(source, R.id.webApp, "field 'mBrowser'", WebViewEx.class);
        target.mCurtain = Utils.findRequiredView(source, R.id.curtain, "field 'mCurtain'");
    }

    @Override
    public void unbind() {
        AppContentViewController target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mBrowser = null;
        target.mCurtain = null;
    }
}
