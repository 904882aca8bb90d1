/*
 * Binds the list controller's holder by finding the RecyclerView with id subscriptions_list and
 * storing it in mRecyclerView; unbind clears that field and throws if it runs a second time.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SubscriptionsChooserViewController$ViewHolder_ViewBinding implements Unbinder {
    private SubscriptionsChooserViewController.ViewHolder target;

    public SubscriptionsChooserViewController$ViewHolder_ViewBinding(SubscriptionsChooserViewController.ViewHolder target,
            View source) {
        this.target = target;

        // The lookup throws an IllegalStateException when the id is missing or the view is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subscriptions_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscriptionsChooserViewController.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
