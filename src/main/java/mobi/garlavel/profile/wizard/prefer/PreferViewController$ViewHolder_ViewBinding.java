/*
 * Fills three fields of PreferViewController.ViewHolder from views found by id in the source view.
 * Utils.findRequiredViewAsType fails at bind time if a view is missing or has another type. unbind
 * nulls the same fields.
 */
package mobi.garlavel.profile.wizard.prefer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import mobi.garlavel.R;
import mobi.garlavel.rv.SwipableRecyclerView;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Looks up the content preferences page's progress, list and app bar.
 */
public class PreferViewController$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Held only between construction and unbind; it is null afterwards.
     */
    private PreferViewController.ViewHolder target;

    public PreferViewController$ViewHolder_ViewBinding(PreferViewController.ViewHolder target, View source) {
        this.target = target;
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
        target.preferenceList = Utils.findRequiredViewAsType(source, R.id.preferenceList, "field 'preferenceList'", SwipableRecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        PreferViewController.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;
        target.preferenceList = null;
        target.appBarLayout = null;
    }
}
