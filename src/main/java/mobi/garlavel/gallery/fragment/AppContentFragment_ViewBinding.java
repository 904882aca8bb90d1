/*
 * Binds AppContentFragment's progress bar, web view and curtain on top of the toolbar fragment
 * binding, and clears those three fields before the parent unbinds. No click listeners are set at
 * this level.
 */
package mobi.garlavel.gallery.fragment;

import android.view.View;

import butterknife.internal.Utils;

import co.milavia.bricks.views.WebViewEx;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class AppContentFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    private AppContentFragment target;

    public AppContentFragment_ViewBinding(AppContentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", DelayedProgressBar.class);
        target.mBrowser = Utils.findRequiredViewAsType(source, R.id.webApp, "field 'mBrowser'", WebViewEx.class);
        // The curtain is looked up as a plain View, so any view type with that id is accepted.
        target.mCurtain = Utils.findRequiredView(source, R.id.curtain, "field 'mCurtain'");
    }

    @Override
    public void unbind() {
        AppContentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw instead of clearing the fields twice.
        this.target = null;

        target.mProgressBar = null;
        target.mBrowser = null;
        target.mCurtain = null;

        super.unbind();
    }
}
