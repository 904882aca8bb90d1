/*
 * Binds the one description view of a BlockedItemViewHolder by id and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package mobi.garlavel.gallery.items.safemode.blocked;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class BlockedItemViewHolder_ViewBinding implements Unbinder {
    private BlockedItemViewHolder holder;

    public BlockedItemViewHolder_ViewBinding(BlockedItemViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredView fails if the id is absent; the view is assigned as a plain View with no
        // type check.
        holder.blockedContentDescription = Utils.findRequiredView(source, R.id.blockedContentDescription, "field 'blockedContentDescription'");
    }

    @Override
    public void unbind() {
        BlockedItemViewHolder blockedItemViewHolder = this.holder;
        if (blockedItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // A null holder is the cleared state tested above.
            this.holder = null;
            blockedItemViewHolder.blockedContentDescription = null;
        }
    }
}
