/*
 * Fills a pack header holder's title field from the layout by resource id and clears it on unbind.
 * The lookup fails if the view is absent or is not a TextView. unbind may run only once; a second
 * call throws because the target is already null.
 */
package mobi.garlavel.digests.view.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestsListPackHeaderViewHolder_ViewBinding implements Unbinder {
    private DigestsListPackHeaderViewHolder target;

    public DigestsListPackHeaderViewHolder_ViewBinding(DigestsListPackHeaderViewHolder digestsListPackHeaderViewHolder, View view) {
        this.target = digestsListPackHeaderViewHolder;
        digestsListPackHeaderViewHolder.digestGroupTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.digestPackTitle, "field 'digestGroupTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DigestsListPackHeaderViewHolder digestsListPackHeaderViewHolder = this.target;
        if (digestsListPackHeaderViewHolder != null) {
            this.target = null;
            digestsListPackHeaderViewHolder.digestGroupTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
