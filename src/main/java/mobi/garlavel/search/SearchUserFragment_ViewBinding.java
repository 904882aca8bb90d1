/*
 * Binds SearchUserFragment's views by delegating to the parent binding, then reads the
 * users-not-found message from resources into the fragment once, at construction.
 */
package mobi.garlavel.search;

import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;

public class SearchUserFragment_ViewBinding extends SearchAdapterFragment_ViewBinding {
    @UiThread
    public SearchUserFragment_ViewBinding(SearchUserFragment searchUserFragment, View view) {
        super(searchUserFragment, view);
        searchUserFragment.usersNotFoundString = view.getContext().getResources().getString(R.string.search_users_not_found);
    }
}
