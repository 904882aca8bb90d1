/*
 * Sends a click on a digest item's retry view to the holder's onRetryClicked.
 */
package mobi.garlavel.digests.view.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The retry view's click of DigestItemViewHolder_ViewBinding. */
final class DigestItemRetryClickListener extends DebouncingOnClickListener {
    private final DigestItemViewHolder holder;

    DigestItemRetryClickListener(DigestItemViewHolder_ViewBinding binding, DigestItemViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The debouncing base skips a click that comes while another is still pending, so a double tap
     * retries once.
     */
    @Override
    public void doClick(View v) {
        holder.onRetryClicked();
    }
}
