/*
 * Wires a DigestErrorViewHolder to its layout: the constructor fills the holder's container field
 * and hooks a click listener on the retry view, and unbind undoes both, once.
 */
package mobi.garlavel.digests.view.list.error;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestErrorViewHolder_ViewBinding implements Unbinder {
    private DigestErrorViewHolder target;
    private View retry;

    public DigestErrorViewHolder_ViewBinding(DigestErrorViewHolder digestErrorViewHolder, View view) {
        this.target = digestErrorViewHolder;
        digestErrorViewHolder.errorContainer = Utils.findRequiredViewAsType(view,
                R.id.listErrorContainer, "field 'errorContainer'", ViewGroup.class);
        // findRequiredView throws if the layout lacks the view, so binding fails at once rather
        // than leaving a null behind.
        View retryView = Utils.findRequiredView(view, R.id.listRetry, "method 'onRetryClicked'");
        retry = retryView;
        retryView.setOnClickListener(new DigestErrorRetryClickListener(this, digestErrorViewHolder));
    }

    @Override
    public void unbind() {
        DigestErrorViewHolder holder = target;
        if (holder == null) {
            // A second unbind lands here, since the first one clears target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        holder.errorContainer = null;
        retry.setOnClickListener(null);
        retry = null;
    }
}
