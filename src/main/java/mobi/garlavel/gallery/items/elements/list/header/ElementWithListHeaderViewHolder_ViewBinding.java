/*
 * Fills the four header view fields of an ElementWithListHeaderViewHolder by looking them up by id
 * in a source view, and nulls them again in unbind. Unbind can run once: it drops the target
 * reference, so a second call finds nothing to clear.
 */
package mobi.garlavel.gallery.items.elements.list.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementWithListHeaderViewHolder_ViewBinding implements Unbinder {
  private ElementWithListHeaderViewHolder target;

  @UiThread
  public ElementWithListHeaderViewHolder_ViewBinding(ElementWithListHeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class. A layout change that breaks this therefore fails at bind time, not later
    // when the field is used.
    target.headeredListTitle = Utils.findRequiredViewAsType(source, R.id.headeredListTitle, "field 'headeredListTitle'", TextView.class);
    target.headeredListDescription = Utils.findRequiredViewAsType(source, R.id.headeredListDescription, "field 'headeredListDescription'", TextView.class);
    target.headeredCoordinator = Utils.findRequiredViewAsType(source, R.id.headeredCoordinator, "field 'headeredCoordinator'", CoordinatorLayout.class);
    target.headeredListSwipeToContinue = Utils.findRequiredView(source, R.id.headeredListSwipeToContinue, "field 'headeredListSwipeToContinue'");
  }

  @Override
  public void unbind() {
    ElementWithListHeaderViewHolder target = this.target;
    // The target was nulled by the first unbind, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headeredListTitle = null;
    target.headeredListDescription = null;
    target.headeredCoordinator = null;
    target.headeredListSwipeToContinue = null;
  }
}
