/*
 * Sends a click on the digest error row's retry view to the holder's onRetryClicked.
 */
package mobi.garlavel.digests.view.list.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The retry view's click of DigestErrorViewHolder_ViewBinding. */
final class DigestErrorRetryClickListener extends DebouncingOnClickListener {
    private final DigestErrorViewHolder holder;

    DigestErrorRetryClickListener(DigestErrorViewHolder_ViewBinding binding, DigestErrorViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The debouncing base drops a click that comes while another is still pending, so a double tap
     * retries only once.
     */
    @Override
    public void doClick(View v) {
        holder.onRetryClicked();
    }
}
