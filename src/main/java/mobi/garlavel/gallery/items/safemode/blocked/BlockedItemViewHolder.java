package mobi.garlavel.gallery.items.safemode.blocked;

import android.view.View;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

/** The page of a blocked item: the description of why it is blocked. */
public final class BlockedItemViewHolder extends BaseViewHolder {
    public View blockedContentDescription;

    public BlockedItemViewHolder(View view) {
        super(view);
    }
}
