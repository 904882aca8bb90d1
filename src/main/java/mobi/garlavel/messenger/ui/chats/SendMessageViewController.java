/*
 * Controls the chat's bottom input area. On attach it builds a view holder, registers an event-bus
 * listener and observes the channel. A missing channel closes the screen with a toast. For a
 * loaded channel, its type, block, invite, membership, read-only and admin state decide which one
 * of the send, unblock, invite, join or limit panels is shown. The holder's click and text
 * handlers read the channel's current value from the repository to send text, pick files, accept,
 * decline or join invitations, or unblock the companion. Activity results either reopen the file
 * picker or send a returned file to the channel. Detach unregisters the listener and drops the
 * holder.
 */
package mobi.garlavel.messenger.ui.chats;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import co.milavia.bricks.Assert;
import mobi.garlavel.util.IntentUtils;
import common.android.ui.extensions.view.ViewThemeUtils;
import common.lib.note.controller.MessageToaster;

import kit.core.EventBus;
import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.di.Injector;
import mobi.garlavel.messenger.backend.block.BlockManager;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.messenger.repository.channels.ChannelInvitations;
import mobi.garlavel.messenger.repository.messages.ChannelStateUpdater;
import mobi.garlavel.messenger.repository.messages.MessageSender;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.EmojiTextSizer;
import mobi.garlavel.messenger.ui.utils.PermissionHelper;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.util.ViewUtils2;
import mobi.garlavel.util.release.Releaser;

public class SendMessageViewController extends BaseViewController<ChatViewModel> {
    final Activity activity;
    final ChannelNavigator router;
    final ChatChannelRepository messagesRepository;
    /**
     * Non-null only between attach and detach; onActivityResult checks it before acting.
     */
    ViewHolder viewHolder;
    private final BlockManager blockManager;
    private final ChannelInvitations invitations;
    private final MessageSender messageSender;
    private final ChannelStateUpdater channelActions;
    private final EventBus eventBus;
    /**
     * Created once with the controller, so the register call in attach and the unregister call in
     * detach use the same instance.
     */
    private final EventBus.Listener listener = new SendMessageEventListener(this);

    public SendMessageViewController(ChatChannelRepository messagesRepository,
                                     MessageSender messageSender,
                                     ChannelStateUpdater channelActions,
                                     EventBus eventBus,
                                     ChannelNavigator router,
                                     ChannelInvitations invitations,
                                     Activity activity,
                                     BlockManager blockManager) {
        this.messagesRepository = messagesRepository;
        this.messageSender = messageSender;
        this.channelActions = channelActions;
        this.eventBus = eventBus;
        this.router = router;
        this.invitations = invitations;
        this.activity = activity;
        this.blockManager = blockManager;
    }

    @Override
    public void attach(ControllerHost<ChatViewModel> host) {
        viewHolder = new ViewHolder(host.getView());
        // Every panel starts hidden until the channel observer picks one.
        viewHolder.hideAllPanels();
        eventBus.register(listener);

        messagesRepository.getChannel().observe(host, resource -> {
            // An error with no data means there is no channel to show: the user gets a toast and
            // the screen closes. An error that still carries data goes on to the success check
            // below.
            if (Resource.isError(resource) && resource.data == null) {
                //channel does not exist
                MessageToaster.toasts().show(activity, activity.getString(R.string.messenger_open_chat_does_not_exist));
                router.close();
                return;
            }
            // Non-success states return here and leave the panels as they are.
            if (!Resource.isSuccess(resource)) {
                return;
            }
            final ChannelModel channel = resource.data;
            // A successful result without a channel goes back instead of closing.
            if (channel == null) {
                router.back();
                return;
            }

            // Signed-out users get no input panel at all.
            if (AuthManager.getInstance().isUnauthorized()) {
                viewHolder.hideAllPanels();
                return;
            }

            // A type other than these three strings matches no case and leaves the hidden or
            // earlier panels unchanged.
            switch (channel.getType()) {
                case "chat":
                    // A direct chat with no companion member still gets the send panel. A blocked
                    // companion swaps it for the unblock panel.
                    final MemberModel companion = ChannelUtils.getCompanion(channel);
                    if (companion == null) {
                        viewHolder.showSendPanel();
                        return;
                    }

                    if (companion.isBlocked()) {
                        viewHolder.showUnblockPanel();
                    } else {
                        viewHolder.showSendPanel();
                    }
                    break;
                case "group":
                    if (ChannelUserUtils.isInvited(channel)) {
                        viewHolder.showInvitePanel();
                    } else {
                        viewHolder.showSendPanel();
                    }
                    break;
                // For members, a pending invite wins. Otherwise sending is allowed unless the
                // group is read-only and the user is not an admin: read-only with admin shows the
                // send panel, read-only without admin hides everything. Non-members see the join
                // panel if canJoin allows it, else the member-limit panel.
                case "opengroup":
                    if (ChannelUtils.isMember(channel)) {
                        if (ChannelUserUtils.isInvited(channel)) {
                            viewHolder.showInvitePanel();
                        } else {
                            if (!channel.getChannelInfo().getSettings().isReadOnly() || ChannelUtils.isAdmin(channel)) {
                                viewHolder.showSendPanel();
                            } else {
                                viewHolder.hideAllPanels();
                            }
                        }
                    } else if (ChannelUtils.canJoin(channel)) {
                        viewHolder.showJoinPanel();
                    } else {
                        viewHolder.showLimitPanel();
                    }
                    break;
            }
        });
    }

    @Override
    public void detach() {
        eventBus.unregister(listener);
        Releaser.release(viewHolder);
        // With viewHolder nulled, onActivityResult ignores results that arrive after detach.
        viewHolder = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and results that arrive while detached, are ignored.
        if (resultCode != Activity.RESULT_OK || viewHolder == null) {
            return;
        }
        switch (requestCode) {
            case 1005:
                if (data == null) return;
                // The channel may not be loaded yet, so this observer waits for the first
                // successful value, removes itself, and then sends the file. It is not tied to a
                // lifecycle, so it stays registered until such a value arrives.
                messagesRepository.getChannel().observeForever(new Observer<Resource<ChannelModel>>() {
                    @Override
                    public void onChanged(Resource<ChannelModel> channelResource) {
                        if (!Resource.isSuccess(channelResource)) {
                            return;
                        }
                        messagesRepository.getChannel().removeObserver(this);
                        sendFileMessage(channelResource.data, IntentUtils.getUri(data));
                    }
                });
                break;
            case 2004:
                // This is the request code pickFile passes to requestPermission; an OK result for
                // it opens the picker.
                router.openFilePicker();
                break;
            case 1008:
                if (data == null) return;
                // Unlike the 1005 case, this sends only if the channel's current value is already
                // a success; otherwise the file is not sent.
                final Resource<ChannelModel> currentChannel = messagesRepository.getChannel().getValue();
                if (!Resource.isSuccess(currentChannel)) return;
                sendFileMessage(currentChannel.data, IntentUtils.getUri(data));
                break;
        }
    }

    /** The upload button shows in open chats while open chats and their media upload are on (the app's settings). */
    private static boolean isUploadFileButtonForOpenedChatsEnabled() {
        // The helper is fetched from the injector by key on every call.
        GarlaVelAppFeaturesHelper features = Injector.entry("appFeaturesHelper");
        return features.getOpenChatParams().isEnabled() && features.getOpenChatParams().isShowUploadFileButton();
    }

    /**
     * Asserts and returns without sending when channel is null. Otherwise passes the channel's
     * realmGet$mUrl value and the file uri to the sender.
     */
    final void sendFileMessage(ChannelModel channel, Uri localUri) {

        if (!Assert.checkNotNull("[SendMessageController::sendUserMessage]channel not created", channel)) {
            return;
        }

        messageSender.sendFile(channel.realmGet$mUrl(), localUri);
    }

    /**
     * A non-static inner class, so its handlers can reach the controller's repository, router,
     * activity and services. The bound fields are set once super returns, and the constructor
     * relies on that.
     */
    public class ViewHolder extends BindingViewHolder {

        //region Views
        @BindView(R.id.message_edit_text)
        EditText mChatTextEdit;
        @BindView(R.id.send_message_button)
        ImageView mSendMessageButton;
        @BindView(R.id.message_list)
        RecyclerView mRecyclerView;
        @BindView(R.id.send_panel)
        View mSendPanel;
        @BindView(R.id.unblock_button)
        View mUnblockButton;
        @BindView(R.id.invite_panel)
        View mInvitePanel;
        @BindView(R.id.join_panel)
        View mJoinPanel;
        @BindView(R.id.limit_panel)
        View mLimitPanel;
        @BindView(R.id.chat_limit_reached)
        TextView mTvChatLimitReached;

        //icons for "Send" button
        @BindDrawable(R.drawable.ic_send)
        Drawable mSendTextMessageIcon;
        @BindDrawable(R.drawable.ic_messenger_send_file)
        Drawable mSendFileMessageIcon;
        @BindString(R.string.messenger_open_chat_member_limit_reached)
        String mChatLimitReachedText;
        //endregion

        public ViewHolder(View target) {
            super(target);
            // Sets the button at once so it matches the channel and the input before any text or
            // focus event.
            updateSendButton();
            // The limit text is formatted with 500, the same figure onTextChanged uses as its
            // length threshold.
            mTvChatLimitReached.setText(String.format(mChatLimitReachedText, Integer.valueOf(500)));
        }

        private void hideAllPanels() {
            setSendPanelVisible(false);
            setUnblockVisible(false);
            setInvitePanelVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        /**
         * Input emptiness is decided by the text alone.
         */
        private boolean isInputEmpty() {
            return isTextEmpty();
        }

        private boolean isTextEmpty() {
            String text = mChatTextEdit.getEditableText().toString();
            // Whitespace-only text counts as empty. For example, "   " makes the send button act
            // as the file button.
            return TextUtils.isEmpty(text) || text.trim().length() == 0;
        }

        /**
         * Each show method makes exactly one panel visible and hides the other four, so two panels
         * are never shown together.
         */
        private void showInvitePanel() {
            setInvitePanelVisible(true);
            setSendPanelVisible(false);
            setUnblockVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        private void showJoinPanel() {
            setInvitePanelVisible(false);
            setSendPanelVisible(false);
            setUnblockVisible(false);
            setJoinPanelVisible(true);
            setLimitPanelVisible(false);
        }

        private void showLimitPanel() {
            setLimitPanelVisible(true);
            setUnblockVisible(false);
            setSendPanelVisible(false);
            setInvitePanelVisible(false);
            setJoinPanelVisible(false);
        }

        private void showSendPanel() {
            setSendPanelVisible(true);
            setInvitePanelVisible(false);
            setUnblockVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        private void showUnblockPanel() {
            setUnblockVisible(true);
            setSendPanelVisible(false);
            setInvitePanelVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        /**
         * Accept, decline and join each pass the current channel's realmGet$mUrl value to the
         * invitations service.
         */
        @OnClick(R.id.accept)
        void onAcceptInvite() {
            final ChannelModel channel = Resource.dataOf(messagesRepository.getChannel());
            invitations.accept(channel.realmGet$mUrl());
        }

        @OnTextChanged(
            value = R.id.message_edit_text,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
        )
        void onAfterTextChanged(Editable editableText) {
            updateSendButton();

            boolean textEmpty = isTextEmpty();

            // Empty or blank text resets the size to 16 sp; otherwise text that
            // EmojiTextSizer.isEmojiOnly accepts, with the argument 3, is shown at 42 sp.
            if (textEmpty) {
                mChatTextEdit.setTextSize(16);
                return;
            }

            boolean isOneEmojiInput = EmojiTextSizer.isEmojiOnly(editableText.toString(), 3);
            mChatTextEdit.setTextSize(isOneEmojiInput ? 42 : 16);
        }

        @OnClick(R.id.decline)
        void onDeclineInvite() {
            final ChannelModel channel = Resource.dataOf(messagesRepository.getChannel());
            invitations.decline(channel.realmGet$mUrl());
        }

        @OnFocusChange(R.id.message_edit_text)
        void onEditTextFocusChanged(boolean hasFocus) {
            // Focus changes only refresh the send button; the focus flag itself is not used.
            updateSendButton();
        }

        @OnClick(R.id.join)
        void onJoinTolChannel() {
            final ChannelModel channel = Resource.dataOf(messagesRepository.getChannel());
            invitations.join(channel.realmGet$mUrl());
        }

        @OnClick(R.id.send_message_button)
        void onSendMessage() {
            // The send button doubles as a file button: empty input takes the file-picking path,
            // and any text is sent as a message.
            if (isInputEmpty()) {
                pickFile();
            } else {
                sendTextMessage();
            }
        }

        @OnTextChanged(R.id.message_edit_text)
        void onTextChanged() {
            // Only warns once the text reaches 500 characters or more; the text itself is not cut
            // here.
            if (mChatTextEdit.getText().length() >= 500) {
                MessageToaster.snackbars().show(mSendPanel, R.string.messenger_message_max_length_error, MessageToaster.SnackbarType.DATA_ERROR);
            }
        }

        @OnClick(R.id.unblock_button)
        void onUnblockButtonClicked() {
            final ChannelModel channel = Resource.dataOf(messagesRepository.getChannel());
            // The unblock panel is shown only when getCompanion found a blocked companion, so this
            // reads that same companion.
            final MemberModel member = ChannelUtils.getCompanion(channel);
            blockManager.unblock(member.getUserId());
        }

        void pickFile() {
            final ChannelModel channel = Resource.dataOf(messagesRepository.getChannel());
            if (channel == null) {
                Assert.fail("[SendMessageController::sendUserMessage]channel not created");
                return;
            }

            // The keyboard is hidden before either opening the picker or requesting storage read
            // permission. The request code 2004 is also handled in onActivityResult.
            ViewUtils2.hideKeyboard(mRecyclerView);
            if (PermissionHelper.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                router.openFilePicker();
                return;
            }
            router.requestPermission("android.permission.READ_EXTERNAL_STORAGE",
                2004);
        }

        private void setInvitePanelVisible(boolean visible) {
            ViewThemeUtils.setVisible(mInvitePanel, visible);
        }

        private void setJoinPanelVisible(boolean visible) {
            ViewThemeUtils.setVisible(mJoinPanel, visible);
        }

        private void setLimitPanelVisible(boolean visible) {
            ViewThemeUtils.setVisible(mLimitPanel, visible);
        }

        private void setSendPanelVisible(boolean visible) {
            ViewThemeUtils.setVisible(mSendPanel, visible);
        }

        private void setUnblockVisible(boolean visible) {
            ViewThemeUtils.setVisible(mUnblockButton, visible);
        }

        void sendTextMessage() {
            // Trimmed before the emptiness check, so leading and trailing spaces are never sent.
            // For example, "  hi " sends "hi".
            final String message = mChatTextEdit.getText().toString().trim();
            if (TextUtils.isEmpty(message)) return;

            final ChannelModel channel = Resource.dataOf(messagesRepository.getChannel());

            if (channel == null) {
                Assert.fail("[SendMessageController::sendUserMessage]channel not created");
                return;
            }

            // The field is cleared only after the channel check passes, so the typed text is kept
            // when there is no channel.
            mChatTextEdit.setText(null);
            ViewUtils2.hideKeyboard(mRecyclerView);

            channelActions.updateChannel(channel.realmGet$mUrl());
            messageSender.sendText(channel.realmGet$mUrl(), message);
        }

        /**
         * Sets one of three states. With no channel, the send icon shows disabled at half alpha.
         * With non-empty text, the send icon shows enabled at full alpha. With empty text, the
         * file icon shows enabled at 0.3 alpha, except in open chats with uploads switched off,
         * which fall back to the disabled send icon. For example, blank input in an open chat with
         * the feature off gives a faded, disabled send button.
         */
        void updateSendButton() {
            final ChannelModel channel = Resource.dataOf(messagesRepository.getChannel());
            if (channel == null) {
                mSendMessageButton.setImageDrawable(mSendTextMessageIcon);
                mSendMessageButton.setAlpha(0.5f);
                mSendMessageButton.setEnabled(false);
                return;
            }

            if (!isInputEmpty()) {
                mSendMessageButton.setImageDrawable(mSendTextMessageIcon);
                mSendMessageButton.setAlpha(1.0f);
                mSendMessageButton.setEnabled(true);
            } else {
                if (!ChannelUtils.isOpenChat(channel) || isUploadFileButtonForOpenedChatsEnabled()) {
                    mSendMessageButton.setImageDrawable(mSendFileMessageIcon);
                    mSendMessageButton.setAlpha(0.3f);
                    mSendMessageButton.setEnabled(true);
                } else {
                    mSendMessageButton.setImageDrawable(mSendTextMessageIcon);
                    mSendMessageButton.setAlpha(0.5f);
                    mSendMessageButton.setEnabled(false);
                }
            }
        }
    }
}
