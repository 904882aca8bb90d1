package mobi.garlavel.messenger.ui.utils;

import mobi.garlavel.arch.view.holder.ViewHolder;

/**
 * Unbinds a controller's view holder, which may already be gone.
 */
public final class ViewHolderReleaser {

    private ViewHolderReleaser() {
    }

    public static void release(ViewHolder holder) {
        if (holder != null) {
            holder.unbind();
        }
    }
}
