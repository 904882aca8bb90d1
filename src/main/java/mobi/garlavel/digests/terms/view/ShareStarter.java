/*
 * Sends a click on the accept button to the digests terms holder's onAcceptClicked.
 */
package mobi.garlavel.digests.terms.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The accept button's click of DigestsTermsOfServiceViewHolder_ViewBinding. */
final class ShareStarter extends DebouncingOnClickListener {
    private final DigestsTermsOfServiceViewHolder holder;

    ShareStarter(DigestsTermsOfServiceViewHolder_ViewBinding binding, DigestsTermsOfServiceViewHolder holder) {
        this.holder = holder;
    }

    /**
     * A click that lands while a debounced click is still pending is dropped by the base, so
     * onAcceptClicked runs once per double tap.
     */
    @Override
    public void doClick(View v) {
        holder.onAcceptClicked();
    }
}
