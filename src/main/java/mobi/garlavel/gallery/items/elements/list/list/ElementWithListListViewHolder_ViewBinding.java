/*
 * Fills the holder's single RecyclerView field from the source view and nulls it in unbind. A
 * second unbind throws IllegalStateException because the target reference is cleared on the first
 * call.
 */
package mobi.garlavel.gallery.items.elements.list.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementWithListListViewHolder_ViewBinding implements Unbinder {
  private ElementWithListListViewHolder target;

  @UiThread
  public ElementWithListListViewHolder_ViewBinding(ElementWithListListViewHolder target,
      View source) {
    this.target = target;

    // The field is elementList, but the layout id it is read from is headeredList. Renaming either
    // one needs this lookup updated.
    target.elementList = Utils.findRequiredViewAsType(source, R.id.headeredList, "field 'elementList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElementWithListListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementList = null;
  }
}
