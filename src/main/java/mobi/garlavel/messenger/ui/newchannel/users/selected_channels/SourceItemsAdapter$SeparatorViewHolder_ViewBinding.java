/*
 * Binds the title view of a separator row to its holder and clears it on unbind; the lookup throws
 * if the layout has no view with that id, and a second unbind throws too.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SourceItemsAdapter$SeparatorViewHolder_ViewBinding implements Unbinder {
  private SourceItemsAdapter.SeparatorViewHolder target;

  public SourceItemsAdapter$SeparatorViewHolder_ViewBinding(
      SourceItemsAdapter.SeparatorViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SourceItemsAdapter.SeparatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
