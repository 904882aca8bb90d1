/*
 * Runs the recipient picker on the messenger share screen. bind() builds a ViewHolder over the
 * host view and takes the host's SharePreviewViewModel. It attaches the two adapters, observes the
 * selected channels and the channel repository, then starts the user search. release() undoes this
 * and drops the view and model. Both adapters share one listener that forwards select, remove and
 * long-click to the view model, whose selected-channel data flows back into the adapters.
 */
package mobi.garlavel.social.share.messenger;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import core.ui.views.holders.binding.base.ButterKnifeViewHolder;
import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.search.SearchService;
import mobi.garlavel.messenger.repository.channels.ChannelRepository;
import mobi.garlavel.messenger.repository.channels.ChannelStatus;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.BaseViewModelController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.RecyclerViewDataObserver;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectableChannel;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectedChannelsListener;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectedItemsAdapter;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SourceItemsAdapter;
import mobi.garlavel.util.views.ViewHolderUtils;

public class GarlaVelMessengerShareSuggestViewController extends BaseViewModelController<SharePreviewViewModel> {

    final ChannelRepository channelsRepository;
    final ChannelStatus usersRepository;
    final SearchService userSearch;
    private final SearchViewController searchViewController;
    private final SelectedItemsAdapter selectedItemsAdapter;
    private final SourceItemsAdapter sourceItemsAdapter;
    /**
     * Narrows search results to the nickname typed in the search field, inside
     * SearchResultObserver.
     */
    private final UserFilter userFilter;
    private ViewHolder viewHolder;
    private SharePreviewViewModel viewModel;
    /**
     * Kept so the observer on selectedItemsAdapter can be unregistered on rebind and on release.
     */
    private RecyclerViewDataObserver selectedItemsObserver;

    public GarlaVelMessengerShareSuggestViewController(SearchService userSearch,
                                                     Activity context,
                                                     SearchViewController searchViewController,
                                                     UserFilter userFilter,
                                                     ChannelRepository channelsRepository,
                                                     ChannelStatus usersRepository) {
        this.userSearch = userSearch;
        this.searchViewController = searchViewController;
        this.userFilter = userFilter;
        this.channelsRepository = channelsRepository;
        this.usersRepository = usersRepository;
        // One listener instance serves both adapters, so clicks in either list reach the same view
        // model calls.
        MainSelectedChannelsListener listener = new MainSelectedChannelsListener();
        sourceItemsAdapter = new SourceItemsAdapter(context, listener);
        selectedItemsAdapter = new SelectedItemsAdapter(context, listener);
    }

    @Override
    public void bind(ControllerHost<SharePreviewViewModel> host) {
        viewHolder = new ViewHolder(host.getView());
        viewModel = host.getViewModel();
        // bind can run more than once on the same controller, so the old observer is removed first
        // and the adapter never notifies a stale list.
        if (selectedItemsObserver != null) {
            selectedItemsAdapter.unregisterAdapterDataObserver(selectedItemsObserver);
        }
        selectedItemsObserver = new RecyclerViewDataObserver(
                viewHolder.mSelectedItemsRecyclerView
        );
        selectedItemsAdapter.registerAdapterDataObserver(selectedItemsObserver);

        // The adapters are created once in the constructor and reattached to the new RecyclerViews
        // on every bind.
        viewHolder.mSelectedItemsRecyclerView.setAdapter(selectedItemsAdapter);
        viewHolder.mSourceItemsRecyclerView.setAdapter(sourceItemsAdapter);
        viewModel.getSelectedChannelsData().observe(host, data -> {
            // Zero selected channels hides the strip (GONE); one or more shows it.
            viewHolder.mSelectedItemsRecyclerView.setVisibility(data.data.isEmpty() ? View.GONE : View.VISIBLE);
            // When the selected adapter reports true, the whole source list is redrawn.
            if (selectedItemsAdapter.updateItems(data.data)) {
                sourceItemsAdapter.notifyDataSetChanged();
            }
        });
        channelsRepository.getChannels().observe(host, new ChannelsObserver(this, host));
        // The search starts last, after the adapters and observers are in place; release() cancels
        // it.
        userSearch.start();
    }

    @Override
    public void release() {
        // Teardown order is the search, then the adapter observer, then the view holder, and
        // finally the references taken in bind.
        searchViewController.release();
        userSearch.cancel();
        if (selectedItemsObserver != null) {
            selectedItemsAdapter.unregisterAdapterDataObserver(selectedItemsObserver);
            selectedItemsObserver = null;
        }
        ViewHolderUtils.release(viewHolder);
        viewModel = null;
        viewHolder = null;
    }

    /**
     * Maps adapter events directly onto the view model; a long click returns whatever
     * isChannelSelected reports for the item.
     */
    private class MainSelectedChannelsListener implements SelectedChannelsListener {
        @Override
        public void onChannelSelected(SelectableChannel item) {
            viewModel.selectChannel(item);
        }

        @Override
        public void onChannelRemoved(SelectableChannel item) {
            viewModel.removeChannel(item);
        }

        @Override
        public boolean onChannelLongClick(SelectableChannel item) {
            return viewModel.isChannelSelected(item);
        }
    }

    /**
     * Applies a search result to the source list only after success or error; other states leave
     * the list untouched. The search field's text at that moment becomes the nickname filter.
     */
    class SearchResultObserver implements Observer<Resource<List<UserModel>>> {

        @Override
        public void onChanged(Resource<List<UserModel>> res) {
            if (Resource.isSuccess(res) || Resource.isError(res)) {
                String nickFilter = viewHolder.mSearchField.getEditableText().toString();
                List<SelectableChannel> data = userFilter.filter(res.data, nickFilter);
                sourceItemsAdapter.updateItems(data);
            }
        }
    }

    protected class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.list)
        RecyclerView mSourceItemsRecyclerView;
        @BindView(R.id.selected_items)
        RecyclerView mSelectedItemsRecyclerView;
        @BindView(R.id.search_field)
        EditText mSearchField;

        /**
         * The annotated fields are used right after super(view), so the superclass constructor
         * must bind them first. The source list scrolls vertically and the selected list
         * horizontally.
         */
        public ViewHolder(View view) {
            super(view);

            mSourceItemsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mSelectedItemsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
