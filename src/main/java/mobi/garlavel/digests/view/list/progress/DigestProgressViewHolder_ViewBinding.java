/*
 * Binds the progress container of a DigestProgressViewHolder from the given root view, failing if
 * the view is absent, and clears that field again on unbind.
 */
package mobi.garlavel.digests.view.list.progress;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestProgressViewHolder_ViewBinding implements Unbinder {
    private DigestProgressViewHolder target;

    public DigestProgressViewHolder_ViewBinding(DigestProgressViewHolder digestProgressViewHolder, View view) {
        this.target = digestProgressViewHolder;
        digestProgressViewHolder.progressContainer = Utils.findRequiredViewAsType(view, R.id.listProgressContainer,
                "field 'progressContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        DigestProgressViewHolder holder = target;
        // Clearing target below makes any later unbind throw here, so each binding can be unbound
        // only once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        holder.progressContainer = null;
    }
}
