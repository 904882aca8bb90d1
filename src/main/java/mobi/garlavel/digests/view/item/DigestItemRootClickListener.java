/*
 * Sends a click on a digest item's root view to the holder's onDigestClicked.
 */
package mobi.garlavel.digests.view.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The item root's click of DigestItemViewHolder_ViewBinding. */
final class DigestItemRootClickListener extends DebouncingOnClickListener {
    private final DigestItemViewHolder holder;

    DigestItemRootClickListener(DigestItemViewHolder_ViewBinding binding, DigestItemViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The debouncing base lets through only a click with no other still pending, so a double tap
     * opens the handler once.
     */
    @Override
    public void doClick(View v) {
        holder.onDigestClicked();
    }
}
