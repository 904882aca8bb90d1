/*
 * Runs the new-chat list. On bind it titles the toolbar, attaches a NewChatSourcesAdapter, feeds
 * successful search results into it and starts a search refresh; typing in the search field sends
 * each new text to SearchService. It also subscribes to channel events and forwards chat updates
 * to the navigator, while row taps come back through AdapterListener, which opens a chat, member
 * invitation or chat search. unbind cancels the search, disposes the subscription and drops the
 * holder, so it relies on bind having run first.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnTextChanged;

import core.lib.data.DataSource;
import io.reactivex.disposables.Disposable;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.search.SearchService;
import mobi.garlavel.messenger.repository.channels.ChannelInvitations;
import mobi.garlavel.messenger.repository.channels.ChannelRepository;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.repository.resource.ChatUpdateMapper;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.repository.resource.ResourceStatus;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.util.release.Releaser;

public class NewChatViewController extends BaseViewController {

    final DataSource dataSource;
    private final SearchService searchController;
    private final ToolbarController toolbarController;
    final ChannelNavigator navigator;

    private final NewChatSourcesAdapter.Listener adapterListener = new AdapterListener(this);
    final ChannelInvitations channelsRepository;
    private final ChannelRepository chatEventsRepository;

    private ViewHolder viewHolder;
    private final NewChatSourcesAdapter sourcesAdapter;
    /**
     * Set in bind and disposed in unbind; calling unbind before bind would dereference null here.
     */
    private Disposable chatEventsSubscription;

    public NewChatViewController(ToolbarController toolbarController,
                                 Activity activity,
                                 SearchService searchService,
                                 ChannelInvitations channelsRepository,
                                 DataSource dataSource,
                                 ChannelNavigator navigator,
                                 ChannelRepository chatEventsRepository
    ) {
        this.toolbarController = toolbarController;
        this.searchController = searchService;
        this.channelsRepository = channelsRepository;
        this.dataSource = dataSource;
        // One adapter lives for the whole controller and survives bind and unbind, so users from
        // an earlier bind stay until new results replace them.
        this.sourcesAdapter = new NewChatSourcesAdapter(activity);
        this.navigator = navigator;
        this.chatEventsRepository = chatEventsRepository;
        // Set once before any bind, so every row tap reaches AdapterListener.
        sourcesAdapter.setListener(adapterListener);
    }

    @Override
    public void bind(ControllerHost host) {
        viewHolder = new ViewHolder(host.getView());
        toolbarController.setTitle(viewHolder.mToolbarTitleString, true);
        viewHolder.mRecyclerView.setAdapter(sourcesAdapter);
        // Observed with the host as lifecycle owner. Only successful results reach the adapter, so
        // loading or failed results leave the previous list in place.
        searchController.getResult().observe(host, resource -> {
            if (Resource.isSuccess(resource)) {
                sourcesAdapter.setUsers(resource.data);
            }
        });

        chatEventsSubscription = chatEventsRepository
                .getChannelEvents()
                .subscribe(event -> {
                    // Null events, and events with any status other than CHAT_UPDATED, are
                    // dropped.
                    if (event != null && event.status.equals(ResourceStatus.CHAT_UPDATED)) {
                        navigator.onChatUpdated(ChatUpdateMapper.map(event));
                    }
                });

        // The refresh is started only after the observer above is attached, so its result reaches
        // the adapter.
        searchController.refresh();
    }

    @Override
    public void unbind() {
        searchController.cancel();
        chatEventsSubscription.dispose();
        Releaser.release(viewHolder);
        viewHolder = null;
    }

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.list)
        RecyclerView mRecyclerView;

        @BindView(R.id.search_field)
        EditText mSearchField;

        @BindString(R.string.messenger_title_new_chat)
        String mToolbarTitleString;

        public ViewHolder(View view) {
            super(view);
            // Uses mRecyclerView and mSearchField right after super(view), so the base holder must
            // have filled them by then. Setting a hint does not change the text, so it does not
            // start a search.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mSearchField.setHint(R.string.search_users_placeholder);
        }

        @OnTextChanged(value = R.id.search_field, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void searchFieldAfterTextChanged(Editable text) {
            // Every edit, including clearing the field, sends the whole current text to the search
            // service; nothing here delays or merges edits.
            searchController.search(text.toString());
        }
    }
}

/** The taps on the new chat's rows: a user opens the private chat with them, the headers start a group, an open chat or invitations. */
final class AdapterListener implements NewChatSourcesAdapter.Listener {
    private final NewChatViewController controller;

    AdapterListener(NewChatViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onCreateGroupClicked() {
        // The group header and the invite row both open member invitation with null.
        controller.navigator.openInviteMembers(null);
    }

    @Override
    public void onUserClicked(UserModel user) {
        // The result of invite(user) is what openChannel opens, so tapping a user goes straight to
        // a chat with them.
        controller.navigator.openChannel(controller.channelsRepository.invite(user));
    }

    @Override
    public void onInviteClicked() {
        controller.navigator.openInviteMembers(null);
    }

    @Override
    public void onOpenChatClicked() {
        // The open-chat header leads to chat search instead of creating anything.
        controller.navigator.openFindChats();
    }
}

/** The search field's watcher of NewChatViewController.ViewHolder's binding. */
final class SearchTextWatcher extends mobi.garlavel.messenger.ui.common.SimpleTextWatcher {
    private final NewChatViewController.ViewHolder target;

    SearchTextWatcher(NewChatViewController$ViewHolder_ViewBinding binding, NewChatViewController.ViewHolder target) {
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change callback is passed on; SimpleTextWatcher's other callbacks stay as
        // that class defines them.
        target.searchFieldAfterTextChanged(s);
    }
}
