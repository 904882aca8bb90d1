package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;

import androidx.annotation.LayoutRes;

import mobi.garlavel.messenger.repository.models.AdminMessageProcessor;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.admin.AdminMessageJsonData;
import mobi.garlavel.messenger.ui.chats.list.MessageViewState;

/**
 * Base of the rows of admin messages: the message's data is read by the processor and handed to
 * the row; a message whose data cannot be read shows an empty row.
 */
public abstract class AdminMessageViewHolder extends AbstractMessageViewHolder {

    private final AdminMessageProcessor adminMessageProcessor;

    public AdminMessageViewHolder(View v, @LayoutRes int contentLayoutId, AdminMessageProcessor adminMessageProcessor) {
        super(v, contentLayoutId);
        this.adminMessageProcessor = adminMessageProcessor;
    }

    @Override
    protected void bindMessage(ChannelModel channel, MessageModel message, MessageViewState messageViewState) {
        AdminMessageJsonData data = adminMessageProcessor.parse(message);
        bindAdminMessage(channel, data == null ? new AdminMessageJsonData() : data, messageViewState);
    }

    protected abstract void bindAdminMessage(ChannelModel channel, AdminMessageJsonData adminMessageJsonData, MessageViewState messageViewState);
}
