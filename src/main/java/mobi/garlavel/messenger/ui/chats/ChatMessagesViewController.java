/*
 * Drives the chat screen's message list for one channel at a time. bindView attaches the shared
 * adapter to the list and observes the view model's channel; a channel with a new url either
 * opens, which subscribes to chatUpdater updates, or clears the list when a chat's opponent is
 * muted. Loading runs as a relay of observers on the same messages LiveData: OlderMessagesObserver
 * settles the history start or loads earlier messages, then hands off to MessagesObserver, which
 * fills the list, scrolls and hands off to StatusObserver for ongoing sync, new lists and send
 * errors. A lifecycle watcher marks the channel active on resume and pauses it on stop; unbindView
 * undoes everything bindView and the relay attached.
 */
package mobi.garlavel.messenger.ui.chats;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import java.util.Collections;
import java.util.List;

import app.core.popup.MessageActionsHandler;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import common.android.base.feedback.toast.MessageToaster;
import common.android.ui.extensions.view.ViewThemeUtils;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.channels.ChannelRepository;
import mobi.garlavel.messenger.repository.data.ChannelStateUpdater;
import mobi.garlavel.messenger.repository.data.MessageStore;
import mobi.garlavel.messenger.repository.data.MessagesRepository;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.repository.resource.ResourceStatus;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ChatNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.chats.list.MessageList;
import mobi.garlavel.messenger.ui.chats.list.MessagesAdapter;
import mobi.garlavel.messenger.ui.common.RecyclerViewDataObserver;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.util.release.Releaser;

public class ChatMessagesViewController extends BaseViewController<ChatViewModel> {

    private final ChatNavigator navigator;

    /**
     * Url of the channel on screen, or null when none is open; each incoming channel is compared
     * against it to decide whether to reopen.
     */
    private String channelUrl;
    private ControllerHost<ChatViewModel> controllerHost;
    private ViewHolder viewHolder;
    private ChatViewModel binding;
    private RecyclerViewDataObserver dataObserver;
    /**
     * Whether olderMessagesObserver has been attached since the last openChannel; it stays false
     * until the first non-error chatUpdater update, so the relay starts once per open.
     */
    private boolean firstStageAttached;

    private final ChannelObserver channelObserver = new ChannelObserver();
    private final OlderMessagesObserver olderMessagesObserver = new OlderMessagesObserver();
    private final MessagesObserver messagesObserver = new MessagesObserver();
    private final StatusObserver statusObserver = new StatusObserver();
    private final LifecycleWatcher lifecycleWatcher = new LifecycleWatcher();
    private final MessagesRepository messagesRepository;
    private final UnreadMessagesViewController unreadMessages;
    private final MessageStore messageStore;
    private final ChannelRepository channelRepository;
    private final ChannelStateUpdater channelStateUpdater;
    private final MessageActionsHandler messageActions;
    private final MessagesAdapter adapter;
    private final ChannelNavigator channelNavigator;
    private final Context context;
    private final MessageList messageList;
    private final ChatUpdater chatUpdater;

    public ChatMessagesViewController(ChatNavigator navigator, MessagesRepository messagesRepository,
                                      UnreadMessagesViewController unreadMessages, MessageStore messageStore,
                                      ChannelRepository channelRepository, ChannelStateUpdater channelStateUpdater,
                                      MessageActionsHandler messageActions, ChannelNavigator channelNavigator,
                                      Context context, MessagesAdapter adapter, MessageList messageList,
                                      ChatUpdater chatUpdater) {
        this.navigator = navigator;
        this.messagesRepository = messagesRepository;
        this.unreadMessages = unreadMessages;
        this.messageStore = messageStore;
        this.channelRepository = channelRepository;
        this.channelStateUpdater = channelStateUpdater;
        this.messageActions = messageActions;
        this.adapter = adapter;
        this.channelNavigator = channelNavigator;
        this.context = context;
        this.messageList = messageList;
        this.chatUpdater = chatUpdater;

        // Set once here; neither clearChannel nor unbindView removes it, so it stays in place
        // across bind and unbind cycles.
        this.adapter.setOnMessageClickListener(new MessageClickListener());
    }


    /**
     * Looks the open channel up by channelUrl in the repository's channel list; the message
     * observers return early when this gives null.
     */
    private ChannelModel currentChannel() {
        return ChannelUtils.findChannel(channelRepository.getChannels().getItems(), channelUrl);
    }

    /**
     * Called on resume; the viewHolder check makes it a no-op while no view is bound.
     */
    private void activateChat() {
        if (viewHolder == null) {
            return;
        }
        channelStateUpdater.setActive(channelUrl);
        navigator.onChannelOpened(channelUrl);
    }

    /**
     * Called on stop. The host is stopped, so a lifecycle-bound observer would get no updates;
     * observeForever lets ChannelObserver report the close and remove itself once a successful
     * channel value arrives.
     */
    private void deactivateChat() {
        if (viewHolder == null) {
            return;
        }
        if (binding != null) {
            adapter.setPaused(true);
            binding.getChannel().observeForever(channelObserver);
        }
    }

    /**
     * Every open triggers a refresh. Error updates are dropped; any other update is appended to
     * the adapter, and the first such update after an open attaches the first loading stage.
     */
    private void subscribeMessages() {
        // The refresh is requested before the update stream is observed again.
        chatUpdater.refresh();
        // Dropping earlier observers first keeps a reopened channel from stacking a second update
        // handler on the same host.
        chatUpdater.getUpdates().removeObservers(controllerHost);
        chatUpdater.getUpdates().observe(controllerHost, resource -> {
            if (!Resource.isError(resource)) {
                adapter.addMessages(resource.data);
                if (!firstStageAttached) {
                    firstStageAttached = true;
                    // Attaching this starts the loading relay: OlderMessagesObserver →
                    // MessagesObserver → StatusObserver.
                    binding.getMessages().observe(controllerHost, olderMessagesObserver);
                }
            }
        });
    }

    @Override
    public void bindView(ControllerHost<ChatViewModel> host) {
        controllerHost = host;
        binding = host.getViewModel();

        View root = controllerHost.getView();
        viewHolder = new ViewHolder(root);
        viewHolder.mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) viewHolder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Example: for a one-to-one chat whose opponent is muted, open becomes false, so a new url
        // clears the list instead of opening it. A chat with no opponent asks the navigator to
        // exit, but open stays true and the code still continues.
        binding.getChannel().observe(host, channelResource -> {
            if (Resource.hasData(channelResource)) {
                ChannelModel channelModel = channelResource.data;
                boolean open = true;
                if (ChannelUtils.isChat(channelModel)) {
                    MemberModel opponent = ChannelUtils.getOpponent(channelModel);
                    if (opponent != null) {
                        open = !opponent.isMuted();
                    } else {
                        channelNavigator.exit();
                    }
                }
                // Only a url change opens or clears; repeated values for the same channel just
                // show the content. A null channelUrl never equals a real url.
                if (!channelModel.realmGet$mUrl().equals(channelUrl)) {
                    if (open) {
                        openChannel(channelModel);
                    } else {
                        clearChannel();
                    }
                }
                viewHolder.showContent(true);
            } else if (Resource.isError(channelResource) && channelResource.data == null) {
                viewHolder.showContent(false);
            }
        });

        // Adding a lifecycle observer catches it up to the host's current state, so an already
        // resumed host calls activateChat immediately; viewHolder is already set by then, so that
        // call passes its null check.
        host.getLifecycle().addObserver(lifecycleWatcher);
    }

    /**
     * Detaches everything tied to the open channel, whichever relay stage was reached; removing an
     * observer that is not attached does nothing. It needs binding to be non-null.
     */
    private void clearChannel() {
        channelUrl = null;
        adapter.setChannel(null);
        if (dataObserver != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
            dataObserver = null;
        }
        adapter.clear();
        LiveData<Resource<List<MessageModel>>> messagesObservable = binding.getMessages();
        messagesObservable.removeObserver(olderMessagesObserver);
        messagesObservable.removeObserver(statusObserver);
        messagesObservable.removeObserver(messagesObserver);
    }

    @Override
    public void unbindView() {
        controllerHost.getLifecycle().removeObserver(lifecycleWatcher);
        // Drops a channel observer left pending by a stop that has not yet seen a successful
        // channel.
        binding.getChannel().removeObserver(channelObserver);
        Releaser.release(viewHolder);
        // Must run before binding is nulled below, because clearChannel reads
        // binding.getMessages().
        clearChannel();
        messageList.release();
        viewHolder = null;
        controllerHost = null;
        binding = null;
        channelUrl = null;
    }

    private void openChannel(ChannelModel channel) {
        channelUrl = channel.realmGet$mUrl();
        adapter.setChannel(channel);
        // Resetting the flag lets the new subscription attach the relay's first stage again.
        firstStageAttached = false;
        subscribeMessages();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.message_list)
        RecyclerView mRecyclerView;
        @BindView(R.id.empty_progress)
        View mProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            // With reverse layout and stack-from-end, adapter position 0 sits at the bottom of the
            // list, which is where scrollToPosition(0) lands.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }

        /**
         * Shows either the progress view or the list, never both.
         */
        private void showContent(boolean show) {
            ViewThemeUtils.setVisible(viewHolder.mProgress, !show);
            ViewThemeUtils.setVisible(viewHolder.mRecyclerView, show);
        }
    }

    private class LifecycleWatcher implements DefaultLifecycleObserver {

        @Override
        public void onStop(LifecycleOwner owner) {
            deactivateChat();
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            activateChat();
        }
    }

    private class ChannelObserver implements Observer<Resource<ChannelModel>> {
        @Override
        public void onChanged(Resource<ChannelModel> resource) {
            // Ignored once unbindView has cleared binding.
            if (binding == null) {
                return;
            }
            if (Resource.isSuccess(resource)) {
                navigator.onChannelClosed(resource.data.realmGet$mUrl());
                // The observer stays attached until the first successful value, so the close is
                // reported once per stop.
                binding.getChannel().removeObserver(this);
            }
        }
    }

    /**
     * First relay stage. Example: a page of 12 messages in a channel with 40 messages sets the
     * history start to the first element's creation time and then also calls loadBefore with that
     * same time. An empty page sets the history start to Long.MAX_VALUE. Pages without data are
     * ignored and the stage keeps waiting.
     */
    private class OlderMessagesObserver implements Observer<Resource<List<MessageModel>>> {

        @Override
        public void onChanged(Resource<List<MessageModel>> listResource) {
            ChannelModel channel = currentChannel();
            if (channel == null) {
                return;
            }
            if (Resource.hasData(listResource)) {
                if (listResource.data.size() > 0) {
                    if (listResource.data.size() < 20) {
                        messagesRepository.setHistoryStart(listResource.data.get(0).getCreatedAt());
                    }
                    // When the channel counts more than 500 messages, the oldest stored message is
                    // deleted and its time becomes the history start, instead of loading earlier
                    // messages.
                    if (channel.getData().getMessageCount() > 500) {
                        MessageModel oldestMessage = ChannelUtils.getOldestMessage(channel);
                        messageStore.deleteMessages(Collections.singletonList(oldestMessage), channel.realmGet$mUrl());
                        messagesRepository.setHistoryStart(oldestMessage.getCreatedAt());
                    } else {
                        long oldestMessageCreatedAt = listResource.data.get(0).getCreatedAt();
                        messagesRepository.loadBefore(oldestMessageCreatedAt);
                    }
                } else {
                    messagesRepository.setHistoryStart(Long.MAX_VALUE);
                }
                // LiveData gives a newly attached observer the latest value while the host is
                // active, so MessagesObserver may run on this same list right away.
                binding.getMessages().removeObserver(olderMessagesObserver);
                binding.getMessages().observe(controllerHost, messagesObserver);
            }
        }
    }

    /**
     * Second relay stage. Only a successful list moves on to StatusObserver; a list with data but
     * another status only updates the history flag.
     */
    private class MessagesObserver implements Observer<Resource<List<MessageModel>>> {

        @Override
        public void onChanged(Resource<List<MessageModel>> listResource) {
            ChannelModel channel = currentChannel();
            if (channel == null) {
                return;
            }
            if (!Resource.hasData(listResource)) {
                return;
            }

            // Example: a count of 650 marks history incomplete and shows 650 as the unread count;
            // a count of 120 marks it complete and hides the unread hint.
            boolean needLoadHistory = channel.getData().getMessageCount() > 500;
            adapter.setHistoryComplete(!needLoadHistory);
            if (Resource.isSuccess(listResource)) {
                adapter.setMessages(listResource.data);
                if (needLoadHistory) {
                    unreadMessages.showUnreadCount(channel.getData().getMessageCount());
                } else {
                    unreadMessages.hideUnread();
                }

                // -1 means the adapter has no unread message; the list then scrolls to position 0.
                int firstUnreadPos = adapter.getFirstUnreadPosition();
                if (firstUnreadPos != -1) {
                    viewHolder.mRecyclerView.scrollToPosition(firstUnreadPos);
                } else {
                    viewHolder.mRecyclerView.scrollToPosition(0);
                }
                binding.getMessages().removeObserver(messagesObserver);
                // observeForever keeps status updates arriving while the host is stopped;
                // clearChannel is what removes it.
                binding.getMessages().observeForever(statusObserver);

                // Registered after setMessages above, so that first fill is not seen by it;
                // clearChannel unregisters it and drops the reference.
                dataObserver = new RecyclerViewDataObserver(viewHolder.mRecyclerView);
                adapter.registerAdapterDataObserver(dataObserver);
            }
        }
    }

    /**
     * Last relay stage, active until clearChannel. Statuses are checked in order: sync start, sync
     * end, success, unsupported type, send error. Any other status is ignored.
     */
    private class StatusObserver implements Observer<Resource<List<MessageModel>>> {
        @Override
        public void onChanged(Resource<List<MessageModel>> listResource) {
            if (listResource == null) {
                return;
            }
            if (listResource.status.equals(ResourceStatus.START_MESSAGE_SYNC)) {
                adapter.setSyncing(true);
            } else if (listResource.status.equals(ResourceStatus.FINISH_MESSAGE_SYNC)) {
                adapter.setSyncing(false);
                channelStateUpdater.updateState(channelUrl);
            } else if (Resource.isSuccess(listResource)) {
                // The current-channel check guards only the success branch; sync statuses and
                // error toasts are handled even when no channel is found.
                if (currentChannel() == null) {
                    return;
                }
                adapter.setMessages(listResource.data);
                // The unread hint is hidden once the adapter reports that no unread item is
                // visible.
                if (!adapter.isUnreadVisible()) {
                    unreadMessages.hideUnread();
                }
                channelStateUpdater.updateState(channelUrl);
            } else if (listResource.status.equals(ResourceStatus.INCORRECT_TYPE)) {
                MessageToaster.getInstance().show(context, R.string.messenger_sent_message_unsupported_type);
            } else if (listResource.status.equals(ResourceStatus.MESSAGE_SENT_WITH_ERROR)) {
                MessageToaster.getInstance().show(context, R.string.messenger_sent_message_with_error);
            }
        }
    }

    private class MessageClickListener implements MessagesAdapter.OnMessageClickListener {
        @Override
        public void onMessageClick(View view, MessageModel message) {
            // Any tap on a message goes straight to the actions handler with the tapped view and
            // message.
            messageActions.showActions(view, message);
        }
    }
}
