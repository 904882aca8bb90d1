/*
 * Wires one checkable row to its ItemViewHolder with ButterKnife: it looks up the check indicator,
 * avatar and title views and sends clicks anywhere on the row to the holder; unbind clears them
 * again.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SourceItemsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SourceItemsAdapter.ItemViewHolder target;

  private View viewSource;

  public SourceItemsAdapter$ItemViewHolder_ViewBinding(final SourceItemsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mCheckIndicator = Utils.findRequiredViewAsType(source, R.id.check_indicator, "field 'mCheckIndicator'", ImageView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTitle'", TextView.class);
    // The listener sits on the row's root view itself, so the whole row is the click target, and
    // the view is kept so unbind can remove the listener.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SourceItemsAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckIndicator = null;
    target.mIcon = null;
    target.mTitle = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
