/*
 * Fills the empty-list text of ExploreSearchOpenChannelsFragment from a string resource, after the
 * base binding done by SearchAdapterFragment_ViewBinding.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.content.Context;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.search.SearchAdapterFragment_ViewBinding;

public class ExploreSearchOpenChannelsFragment_ViewBinding extends SearchAdapterFragment_ViewBinding {
    public ExploreSearchOpenChannelsFragment_ViewBinding(ExploreSearchOpenChannelsFragment target, View source) {
        super(target, source);

        Context context = source.getContext();

        // The string is resolved through the source view's context.
        target.mUsersNotFoundString = context.getResources().getString(R.string.messenger_open_chat_explore_no_chats);
    }
}
