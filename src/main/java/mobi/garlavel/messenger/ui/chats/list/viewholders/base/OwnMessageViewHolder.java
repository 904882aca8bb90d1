/*
 * Row for the current user's messages, with a status line and an error indicator whose click
 * listener is set from outside. bindMessage picks one status by priority: read, then error, then
 * sending or delivered, else hidden. It restores the normal text colour unless the error case
 * applies, and finally defers to CommonMessageViewHolder for time and offset.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import co.milavia.bricks.Assert;

import mobi.garlavel.R;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.messenger.utils.MessageUtils;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.TimeOffsetState;
import mobi.garlavel.messenger.ui.chats.list.MessageViewState;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;

public class OwnMessageViewHolder extends CommonMessageViewHolder {

    @BindView(R.id.message_status)
    TextView mMessageStatus;

    @BindView(R.id.error_indicator)
    View mErrorIndicator;

    /**
     * Read after the super constructor has bound the views, so it holds the layout's own colour;
     * it is used to undo the error colour on a recycled row.
     */
    private final int defaultTextColor;
    private final ResourcesProvider resourcesProvider;

    public OwnMessageViewHolder(View v, @LayoutRes int contentLayoutId,
                                TimeOffsetState translationController, ResourcesProvider resourcesProvider) {
        super(v, contentLayoutId, translationController);
        this.resourcesProvider = resourcesProvider;
        defaultTextColor = mMessageStatus.getCurrentTextColor();
    }

    /**
     * The listener can find its message through the indicator's tag, which is set in each bind.
     */
    public void setErrorClickListener(View.OnClickListener listener) {
        mErrorIndicator.setOnClickListener(listener);
    }

    @Override
    protected void bindMessage(ChannelModel channel, MessageModel message, MessageViewState messageViewState) {
        mErrorIndicator.setTag(message);

        boolean isError = false;

        // Read status wins over everything, including an error state. It needs both the view state
        // and the channel to allow it.
        if (messageViewState.showReadStatus && ChannelUtils.isReadStatusVisible(channel)) {
            mMessageStatus.setText(resourcesProvider.mReadString);
            mMessageStatus.setVisibility(View.VISIBLE);
        } else {
            if (MessageUtils.isError(message)) {
                isError = true;
            } else {
                if (messageViewState.showStatus) {
                    if (MessageUtils.isSending(message)) {
                        mMessageStatus.setText(resourcesProvider.mSendingString);
                    } else if (MessageUtils.isDelivered(message)) {
                        mMessageStatus.setText(resourcesProvider.mDeliveryString);
                    } else {
                        // A shown status that is neither sending nor delivered reaches
                        // Assert.fail.
                        Assert.fail("Unsupported state");
                    }
                    mMessageStatus.setVisibility(View.VISIBLE);
                } else {
                    mMessageStatus.setVisibility(View.GONE);
                }
            }
        }
        // Example: with showReadStatus false and an errored message, the indicator is visible and
        // the status shows the error colour and error text, whatever showStatus is.
        if (isError) {
            mErrorIndicator.setVisibility(View.VISIBLE);
            mMessageStatus.setTextColor(resourcesProvider.mErrorColor);
            mMessageStatus.setText(resourcesProvider.mErrorString);
            mMessageStatus.setVisibility(View.VISIBLE);
        } else {
            // The status goes back to the default colour in every non-error case, including the
            // read status.
            mErrorIndicator.setVisibility(View.GONE);
            mMessageStatus.setTextColor(defaultTextColor);
        }

        super.bindMessage(channel, message, messageViewState);
    }
}
