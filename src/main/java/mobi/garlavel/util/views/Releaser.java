package mobi.garlavel.util.views;

import lib.core.extras.view.holder.base.BindingViewHolder;

/** Unbinds a controller's view holder that may already be gone. */
public final class Releaser {

    private Releaser() {
    }

    public static void release(BindingViewHolder viewHolder) {
        if (viewHolder != null) {
            viewHolder.unbind();
        }
    }
}
