/*
 * Adds a send-time label and a horizontally movable container to the base row, driven by a
 * TimeOffsetState shared across rows. Each holder registers an observer in its constructor, so a
 * change in the shared offset moves every registered row at once. bindMessage also applies the
 * current offset, so a freshly bound or recycled row matches the others.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.TimeOffsetState;
import mobi.garlavel.messenger.ui.chats.list.MessageViewState;
import mobi.garlavel.util.DateFormatter;

public abstract class CommonMessageViewHolder extends AbstractMessageViewHolder {

    private final TimeOffsetState translationController;
    /**
     * The field initialiser runs after the super constructor, so the listener already exists when
     * addObserver is called below.
     */
    private final TranslationListener translationListener = new TranslationListener();

    @BindView(R.id.message_time)
    protected TextView mMessageTime;

    @BindView(R.id.message_translation_container)
    View mMessageContainer;

    public CommonMessageViewHolder(View v, @LayoutRes int contentLayoutId, TimeOffsetState translationController) {
        super(v, contentLayoutId);
        this.translationController = translationController;
        translationController.addObserver(translationListener);
    }

    protected void setContentTranslation(float translationX) {
        mMessageContainer.setTranslationX(translationX);
    }

    @Override
    protected void bindMessage(ChannelModel channel, MessageModel message, MessageViewState messageViewState) {
        mMessageTime.setText(DateFormatter.formatTime(message.getCreatedAt()));
        // Goes through the overridable method, so subclasses such as ChannelOtherMessageViewHolder
        // can scale or redistribute the offset.
        setContentTranslation(translationController.getTranslation());
    }

    private class TranslationListener implements TimeOffsetState.TranslationObserver {

        @Override
        public void onTranslationChanged(float offset) {
            // Same dispatch as in bindMessage, using the offset reported by TimeOffsetState.
            CommonMessageViewHolder.this.setContentTranslation(offset);
        }
    }

}
