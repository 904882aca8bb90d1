/*
 * Sends a click on the digests list's back view to the holder's onDigestsListBackPressed.
 */
package mobi.garlavel.digests.view.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The back view's click of DigestsListViewHolder_ViewBinding. */
final class DigestsListBackClickListener extends DebouncingOnClickListener {
    private final DigestsListViewHolder holder;

    DigestsListBackClickListener(DigestsListViewHolder_ViewBinding binding, DigestsListViewHolder holder) {
        this.holder = holder;
    }

    /**
     * A click that comes while another debounced one is still pending is dropped, so a double tap
     * goes back once.
     */
    @Override
    public void doClick(View v) {
        holder.onDigestsListBackPressed();
    }
}
