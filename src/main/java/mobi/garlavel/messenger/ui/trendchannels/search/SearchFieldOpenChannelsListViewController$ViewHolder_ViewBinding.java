/*
 * Binds the search field of SearchFieldOpenChannelsListViewController.ViewHolder. It stores the
 * field as an EditText, hooks a TextWatcher that passes each finished edit to
 * searchFieldAfterTextChanged, and loads the toolbar title string. unbind reverses this by
 * clearing the field and removing the watcher, and it may run only once.
 */
package mobi.garlavel.messenger.ui.trendchannels.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SearchFieldOpenChannelsListViewController$ViewHolder_ViewBinding implements Unbinder {
  private SearchFieldOpenChannelsListViewController.ViewHolder target;

  private View viewSearchField;

  private TextWatcher viewSearchFieldTextWatcher;

  public SearchFieldOpenChannelsListViewController$ViewHolder_ViewBinding(
      final SearchFieldOpenChannelsListViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if search_field is missing from the layout; castView then throws if the view is not
    // an EditText.
    view = Utils.findRequiredView(source, R.id.search_field, "field 'mSearchField' and method 'searchFieldAfterTextChanged'");
    target.mSearchField = Utils.castView(view, R.id.search_field, "field 'mSearchField'", EditText.class);
    viewSearchField = view;
    // Only afterTextChanged forwards; the other two callbacks are empty.
    viewSearchFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.searchFieldAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchFieldTextWatcher);

    Context context = source.getContext();
    target.mToolbarTitleString = context.getResources().getString(R.string.messenger_new_open_chat_multiple);
  }

  @Override
  public void unbind() {
    // Copied to a local so the holder's field can still be cleared after this.target is nulled.
    SearchFieldOpenChannelsListViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field reference is cleared, then the watcher is taken off the view, so edits after
    // unbind no longer reach the holder.
    target.mSearchField = null;

    ((TextView) viewSearchField).removeTextChangedListener(viewSearchFieldTextWatcher);
    viewSearchFieldTextWatcher = null;
    viewSearchField = null;
  }
}
