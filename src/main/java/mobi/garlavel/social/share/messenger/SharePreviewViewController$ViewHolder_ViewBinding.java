/*
 * Wires a SharePreviewViewController.ViewHolder to its layout. The constructor finds each required
 * view under the source root and stores it in the holder's fields. It also puts text watchers on
 * the search and comment fields, and each watcher passes a finished edit to the holder's handler
 * method. The watchers and the views they sit on are kept here so that unbind can remove them
 * later. Each construction pairs with one unbind, and a second unbind throws.
 */
package mobi.garlavel.social.share.messenger;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class SharePreviewViewController$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private SharePreviewViewController.ViewHolder target;

  private View searchFieldView;

  private TextWatcher searchFieldTextWatcher;

  private View commentView;

  private TextWatcher commentTextWatcher;

  public SharePreviewViewController$ViewHolder_ViewBinding(final SharePreviewViewController.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description is used only in the exception Utils throws when the id is missing from the
    // layout, so a layout without a search field fails here at construction.
    view = Utils.findRequiredView(source, R.id.search_field, "field 'mSearchField' and method 'searchFieldAfterTextChanged'");
    target.mSearchField = Utils.castView(view, R.id.search_field, "field 'mSearchField'", EditText.class);
    searchFieldView = view;
    searchFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.searchFieldAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
    target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.content_preview, "field 'mPreviewImage'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPreviewView = Utils.findRequiredView(source, R.id.new_chat_list_container, "field 'mPreviewView'");
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.overlay_animation, "field 'mAnimationView'", LottieAnimationView.class);
    // The comment field is not stored on the holder. It is looked up only to carry the watcher and
    // is kept in commentView so the watcher can be removed.
    view = Utils.findRequiredView(source, R.id.comment, "method 'messageAfterTextChanged'");
    commentView = view;
    commentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.messageAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(commentTextWatcher);
    // The title is read from resources here, and unbind does not clear it because it holds no
    // view.
    target.mToolbarTitleString = source.getContext().getResources().getString(R.string.messenger_chat_sharing_popup_title);
  }

  @Override
  public void unbind() {
    SharePreviewViewController.ViewHolder target = this.target;
    // The target is read into a local and the field is then set to null, so any later call stops
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's view fields drops its references to the layout.
    target.mSearchField = null;
    target.mPreviewImage = null;
    target.mToolbar = null;
    target.mPreviewView = null;
    target.mAnimationView = null;

    ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
    searchFieldTextWatcher = null;
    searchFieldView = null;
    ((TextView) commentView).removeTextChangedListener(commentTextWatcher);
    commentTextWatcher = null;
    commentView = null;
  }
}
