/*
 * Row for messages from others: it shows or hides an unread separator from the view state, then
 * leaves the time and offset to CommonMessageViewHolder.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.TimeOffsetState;
import mobi.garlavel.messenger.ui.chats.list.MessageViewState;

public class OtherMessageViewHolder extends CommonMessageViewHolder {
    @BindView(R.id.unread_message_label)
    ViewGroup mUnreadSeparator;

    public OtherMessageViewHolder(View v, @LayoutRes int contentLayoutId, TimeOffsetState translationController) {
        super(v, contentLayoutId, translationController);
    }

    @Override
    protected void bindMessage(ChannelModel channel, MessageModel message, MessageViewState messageViewState) {
        // Unlike AbstractMessageViewHolder.bind, this reads the view state without a null check,
        // so rows of this type need a non-null state. Visibility is set in both branches, so a
        // recycled row never keeps a stale separator.
        if (messageViewState.showUnreadSeparator) {
            mUnreadSeparator.setVisibility(View.VISIBLE);
        } else {
            mUnreadSeparator.setVisibility(View.GONE);
        }
        super.bindMessage(channel, message, messageViewState);
    }
}
