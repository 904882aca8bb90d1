/*
 * Sends a click on the check view to the digests terms holder's onCheckClicked.
 */
package mobi.garlavel.digests.terms.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The check view's click of DigestsTermsOfServiceViewHolder_ViewBinding. */
final class CheckClickListener extends DebouncingOnClickListener {
    private final DigestsTermsOfServiceViewHolder holder;

    CheckClickListener(DigestsTermsOfServiceViewHolder_ViewBinding binding, DigestsTermsOfServiceViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The debouncing base drops a click that comes while another is still pending, so a double tap
     * calls onCheckClicked once.
     */
    @Override
    public void doClick(View v) {
        holder.onCheckClicked();
    }
}
