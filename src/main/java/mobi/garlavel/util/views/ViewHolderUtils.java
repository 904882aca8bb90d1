package mobi.garlavel.util.views;

import core.ui.views.holders.binding.base.ButterKnifeViewHolder;

/** Unbinds a view holder that may already be gone. */
public final class ViewHolderUtils {

    private ViewHolderUtils() {
    }

    public static void release(ButterKnifeViewHolder viewHolder) {
        if (viewHolder != null) {
            viewHolder.unbind();
        }
    }
}
