/*
 * Attaches a debounced click handler to the studio button that forwards taps to
 * ElementStudioBViewHolder.onStudioClicked, and removes it on unbind, which may run only once.
 */
package mobi.garlavel.gallery.items.elements.studio.button;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementStudioBViewHolder_ViewBinding implements Unbinder {
    private ElementStudioBViewHolder target;
    private View studioButtonView;

    public ElementStudioBViewHolder_ViewBinding(final ElementStudioBViewHolder target, View source) {
        this.target = target;
        // Only a click method is bound here, so the view is looked up without a type and no holder
        // field is set.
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
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a second unbind throw instead of acting twice.
            this.target = null;
            this.studioButtonView.setOnClickListener(null);
            this.studioButtonView = null;
        }
    }
}
