/*
 * Fills the suggestion controller's ViewHolder with the selected-items list, the source-items list
 * and the search field, checking each view's type as well as its presence. unbind() nulls all
 * three fields.
 */
package mobi.garlavel.social.share.messenger;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class GarlaVelMessengerShareSuggestViewController$ViewHolder_ViewBinding implements Unbinder {
  private GarlaVelMessengerShareSuggestViewController.ViewHolder target;

  public GarlaVelMessengerShareSuggestViewController$ViewHolder_ViewBinding(
      GarlaVelMessengerShareSuggestViewController.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or cannot be cast to the requested
    // class. A layout change to these ids therefore surfaces here.
    target.mSelectedItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_items, "field 'mSelectedItemsRecyclerView'", RecyclerView.class);
    target.mSourceItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mSourceItemsRecyclerView'", RecyclerView.class);
    target.mSearchField = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'mSearchField'", EditText.class);
  }

  @Override
  public void unbind() {
    GarlaVelMessengerShareSuggestViewController.ViewHolder target = this.target;
    // Repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedItemsRecyclerView = null;
    target.mSourceItemsRecyclerView = null;
    target.mSearchField = null;
  }
}
