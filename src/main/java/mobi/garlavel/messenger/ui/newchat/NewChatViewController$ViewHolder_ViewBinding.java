/*
 * Connects the new-chat holder to its list and search field, and adds a watcher that passes each
 * finished text change to searchFieldAfterTextChanged. It also reads the toolbar title from
 * resources. The search field and its watcher are kept so unbind can remove that exact watcher;
 * without this, the field would keep calling into a released holder.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewChatViewController$ViewHolder_ViewBinding implements Unbinder {
  private NewChatViewController.ViewHolder target;

  private View searchField;

  private TextWatcher searchFieldTextWatcher;

  public NewChatViewController$ViewHolder_ViewBinding(NewChatViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    // The required lookup runs first, then castView checks that the view is an EditText before
    // storing it.
    view = Utils.findRequiredView(source, R.id.search_field, "field 'mSearchField' and method 'searchFieldAfterTextChanged'");
    target.mSearchField = Utils.castView(view, R.id.search_field, "field 'mSearchField'", EditText.class);
    searchField = view;
    searchFieldTextWatcher = new SearchTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
    target.mToolbarTitleString = source.getContext().getResources().getString(R.string.messenger_title_new_chat);
  }

  @Override
  public void unbind() {
    NewChatViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSearchField = null;

    ((TextView) searchField).removeTextChangedListener(searchFieldTextWatcher);
    searchFieldTextWatcher = null;
    searchField = null;

    this.target = null;
  }
}
