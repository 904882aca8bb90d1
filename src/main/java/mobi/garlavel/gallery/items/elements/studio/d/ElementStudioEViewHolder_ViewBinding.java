/*
 * Wires the holder's circles view so that each debounced tap calls onStudioClicked, ignoring which
 * view was clicked, and undoes that wiring once in unbind.
 */
package mobi.garlavel.gallery.items.elements.studio.d;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementStudioEViewHolder_ViewBinding implements Unbinder {
    private ElementStudioEViewHolder target;
    private View circlesView;

    public ElementStudioEViewHolder_ViewBinding(final ElementStudioEViewHolder elementStudioEViewHolder, View view) {
        this.target = elementStudioEViewHolder;
        // Throws right away if the layout lacks elementStudioCircles, instead of failing later.
        View findRequiredView = Utils.findRequiredView(view, R.id.elementStudioCircles, "method 'onStudioClicked'");
        this.circlesView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                elementStudioEViewHolder.onStudioClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target doubles as the bound flag. The first call clears the listener and both
        // references; a repeat call throws.
        if (this.target != null) {
            this.target = null;
            this.circlesView.setOnClickListener(null);
            this.circlesView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
