/*
 * Binds an ElementStudioCViewHolder to its layout: the constructor assigns the required player
 * view, typed as PlayerView, and puts a debounced click listener on the studio button, and unbind
 * undoes both, only once.
 */
package mobi.garlavel.gallery.items.elements.studio.player;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;

public final class ElementStudioCViewHolder_ViewBinding implements Unbinder {
    private ElementStudioCViewHolder target;
    /**
     * Held here because the holder has no field for the button, yet unbind must still clear its
     * listener.
     */
    private View studioButtonView;

    public ElementStudioCViewHolder_ViewBinding(final ElementStudioCViewHolder target, View source) {
        this.target = target;
        target.elementStudioPlayerView = Utils.findRequiredViewAsType(source, R.id.elementStudioPlayerView, "field 'elementStudioPlayerView'", PlayerView.class);
        View studioButton = Utils.findRequiredView(source, R.id.elementStudioButton, "method 'onStudioClicked'");
        this.studioButtonView = studioButton;
        studioButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStudioClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ElementStudioCViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the field and listener, so a repeated unbind throws instead
            // of acting twice.
            this.target = null;
            target.elementStudioPlayerView = null;
            this.studioButtonView.setOnClickListener(null);
            this.studioButtonView = null;
        }
    }
}
