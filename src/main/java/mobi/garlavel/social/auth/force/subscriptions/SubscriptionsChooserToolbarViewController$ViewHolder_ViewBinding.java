/*
 * Connects the toolbar controller's holder to its layout. It finds the toolbar, the action view
 * and the title, sends action view clicks to onActionViewClicked, and reads the action label and
 * the title format string. unbind clears the view fields and the click listener and throws if it
 * is called twice.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import android.content.Context;
import android.content.res.Resources;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SubscriptionsChooserToolbarViewController$ViewHolder_ViewBinding implements Unbinder {
    private SubscriptionsChooserToolbarViewController.ViewHolder target;

    private View actionView;

    public SubscriptionsChooserToolbarViewController$ViewHolder_ViewBinding(
            final SubscriptionsChooserToolbarViewController.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The action view is fetched once as a plain View for the listener and then checked as a
        // TextView for the field, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'mActionView' and method 'onActionViewClicked'");
        target.mActionView = Utils.castView(view, R.id.action_view, "field 'mActionView'", TextView.class);
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionViewClicked();
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbarTitle'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Both strings are read once here; the holder later passes the label to the toolbar setup
        // and fills the title format with counts.
        target.mActionViewString = res.getString(R.string.studio_comics_editor_action_done);
        target.mToolbarTitleString = res.getString(R.string.subscription_chooser_toolbar_title);
    }

    @Override
    public void unbind() {
        SubscriptionsChooserToolbarViewController.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mActionView = null;
        target.mToolbarTitle = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
