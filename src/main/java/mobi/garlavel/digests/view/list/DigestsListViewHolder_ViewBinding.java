/*
 * Wires a DigestsListViewHolder to its layout. The constructor fills the action bar and recycler
 * fields by resource id and puts a click listener on the back view that leads to
 * onDigestsListBackPressed. The back view is kept only so unbind can remove that listener. unbind
 * clears everything once and throws if it is called again.
 */
package mobi.garlavel.digests.view.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestsListViewHolder_ViewBinding implements Unbinder {
    private DigestsListViewHolder target;
    private View backClickView;

    public DigestsListViewHolder_ViewBinding(DigestsListViewHolder digestsListViewHolder, View view) {
        this.target = digestsListViewHolder;
        digestsListViewHolder.digestsListActionBar = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.digestsListActionBar, "field 'digestsListActionBar'", FrameLayout.class);
        digestsListViewHolder.digestsListRecycler = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.digestsListRecycler, "field 'digestsListRecycler'", RecyclerView.class);
        // The back view has no holder field, but a missing view here still fails construction.
        View findRequiredView = Utils.findRequiredView(view, R.id.digestsListBack, "method 'onDigestsListBackPressed'");
        this.backClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DigestsListBackClickListener(this, digestsListViewHolder));
    }

    @Override
    public void unbind() {
        DigestsListViewHolder digestsListViewHolder = this.target;
        if (digestsListViewHolder != null) {
            this.target = null;
            digestsListViewHolder.digestsListActionBar = null;
            digestsListViewHolder.digestsListRecycler = null;
            // Detaching the listener drops the view's reference to this binding and, through it,
            // to the holder.
            this.backClickView.setOnClickListener(null);
            this.backClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
