/*
 * Wires one selected-item row to its ViewHolder with ButterKnife: it looks up the title and avatar
 * views and routes remove-button clicks to the holder, and unbind undoes all of it.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SelectedItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedItemsAdapter.ViewHolder target;

  private View viewRemoveButton;

  public SelectedItemsAdapter$ViewHolder_ViewBinding(final SelectedItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the row
    // layout must contain these views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remove_button, "method 'onRemoveButtonClicked'");
    viewRemoveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedItemsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;

    viewRemoveButton.setOnClickListener(null);
    viewRemoveButton = null;
  }
}
