/*
 * Sends a click on the close view to the digests terms holder's onCloseClicked.
 */
package mobi.garlavel.digests.terms.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The close view's click of DigestsTermsOfServiceViewHolder_ViewBinding. */
final class CloseClickListener extends DebouncingOnClickListener {
    private final DigestsTermsOfServiceViewHolder holder;

    CloseClickListener(DigestsTermsOfServiceViewHolder_ViewBinding binding, DigestsTermsOfServiceViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The debouncing base lets through only a click with no other still pending, so a quick double
     * tap reaches onCloseClicked once.
     */
    @Override
    public void doClick(View v) {
        holder.onCloseClicked();
    }
}
