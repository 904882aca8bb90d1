/*
 * Attaches the suggestion list holder's views by id; the empty-state container is looked up with
 * findRequiredView and no type.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SearchSuggestOpenChannelsListViewController$ViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestOpenChannelsListViewController.ViewHolder target;

    public SearchSuggestOpenChannelsListViewController$ViewHolder_ViewBinding(SearchSuggestOpenChannelsListViewController.ViewHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyListEmoji = Utils.findRequiredViewAsType(source, R.id.empty_list_emoji, "field 'mEmptyListEmoji'", TextView.class);
        // Unlike the two typed lookups, this one only needs the id to exist, so the container can
        // be any View subclass.
        target.mEmptyListRoot = Utils.findRequiredView(source, R.id.empty_list_root, "field 'mEmptyListRoot'");
    }

    @Override
    public void unbind() {
        SearchSuggestOpenChannelsListViewController.ViewHolder target = this.target;
        // Unbind may run once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyListEmoji = null;
        target.mEmptyListRoot = null;
    }
}
