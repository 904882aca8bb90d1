/*
 * Base of the chat list's message rows. Each row's layout has a stub that the constructor replaces
 * with a type-specific content layout, plus a date header and a top padding view. bind stores the
 * message, sets the header and padding from the view state, and then hands off to bindMessage in
 * the subclass; unbind hands off to releaseResources. Subclasses read the stored message through
 * getMessage, for example in click handlers.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.list.MessageViewState;
import mobi.garlavel.util.DateFormatter;

public abstract class AbstractMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.message_date)
    TextView mMessageDate;

    @BindView(R.id.message_padding)
    View mMessageTopPadding;

    /**
     * Last bound model; null until bind first runs.
     */
    private MessageModel message;

    private final ViewStub contentStub;
    private final Resources resources;

    public AbstractMessageViewHolder(View v, @LayoutRes int contentLayoutId) {
        super(v);
        contentStub = v.findViewById(R.id.container);
        contentStub.setLayoutResource(contentLayoutId);
        // The stub is inflated before ButterKnife.bind so that views from the content layout exist
        // when the bindings search the item view. Subclass constructors can therefore use bound
        // views right after super.
        contentStub.inflate();
        resources = v.getResources();
        ButterKnife.bind(this, v);
    }

    public void bind(ChannelModel channel, MessageModel model, MessageViewState messageViewState) {
        message = model;

        // With a null view state, the date and padding keep whatever visibility the recycled view
        // last had, and the null state is still passed on to bindMessage.
        if (messageViewState != null) {
            boolean showDate = messageViewState.showDate;
            // A shown date replaces the top padding. Otherwise the padding is hidden only when the
            // state asks: showDate false with hideTopPadding true leaves both views gone.
            if (showDate) {
                showDate(model.getCreatedAt());
                mMessageDate.setVisibility(View.VISIBLE);
                mMessageTopPadding.setVisibility(View.GONE);
            } else {
                mMessageDate.setVisibility(View.GONE);
                mMessageTopPadding.setVisibility(messageViewState.hideTopPadding ? View.GONE : View.VISIBLE);
            }
        }

        bindMessage(channel, model, messageViewState);
    }

    protected MessageModel getMessage() {
        return message;
    }

    public void unbind() {
        releaseResources();
    }

    protected void releaseResources() {

    }

    protected void showDate(long ts) {
        mMessageDate.setText(DateFormatter.formatDate(resources, ts));
        mMessageDate.setVisibility(View.VISIBLE);
    }

    protected abstract void bindMessage(ChannelModel channel, MessageModel message, MessageViewState messageViewState);

}
