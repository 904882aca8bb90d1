/*
 * Row for a message from someone else in a channel. On top of its parents' unread separator and
 * time handling, it adds an optional author name coloured per author, an avatar that opens the
 * author's profile, and a scaled horizontal offset. bindMessage sets the name and avatar, then
 * defers to OtherMessageViewHolder and CommonMessageViewHolder; the latter applies the shared
 * offset through setContentTranslation. releaseResources clears the avatar load when the row is
 * let go.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.messenger.utils.MessageUtils;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.TimeOffsetState;
import mobi.garlavel.messenger.ui.chats.list.MessageViewState;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.utils.AuthorColors;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.ui.ChannelNavigator;

public class ChannelOtherMessageViewHolder extends OtherMessageViewHolder {

    protected final Fragment fragment;
    private final Drawable avatarDrawable;
    private final ChannelNavigator actionsListener;

    @BindView(R.id.author_name)
    TextView mAuthorName;

    @BindView(R.id.icon)
    ImageView mIcon;

    /**
     * Full offset width of the time column; the channel translation below is what the content
     * container reaches when the offset equals this width.
     */
    @BindDimen(R.dimen.time_view_width)
    float mCommonTranslationX;

    @BindDimen(R.dimen.channel_message_translation)
    float mChannelTranslationX;

    public ChannelOtherMessageViewHolder(View v, Fragment fragment, @LayoutRes int contentLayoutId,
                                         TimeOffsetState itemState,
                                         ResourcesProvider resourcesProvider, ChannelNavigator actionsListener) {
        super(v, contentLayoutId, itemState);
        avatarDrawable = resourcesProvider.profileDrawable;
        this.fragment = fragment;
        this.actionsListener = actionsListener;
    }

    @Override
    protected void setContentTranslation(float translationX) {
        // The icon and time move by the full offset, while the content container moves by the
        // scaled amount.
        mIcon.setTranslationX(translationX);
        mMessageTime.setTranslationX(translationX);
        // Example: with a common width of 60 px, a channel translation of 40 px and an offset of
        // 30 px, the container moves 40 × 30 / 60 = 20 px. The ratio needs a nonzero
        // time_view_width.
        float channelTranslationX = mChannelTranslationX * (translationX / mCommonTranslationX);
        super.setContentTranslation(channelTranslationX);
    }

    @Override
    protected void bindMessage(ChannelModel channel, MessageModel message, MessageViewState item) {
        // The view state must be non-null here, since its fields are read directly.
        if (item.showAuthorName) {
            mAuthorName.setVisibility(View.VISIBLE);
            mAuthorName.setText(MessageUtils.getAuthorName(message));
        } else {
            mAuthorName.setVisibility(View.GONE);
        }
        // A user without a colour index passes -1 to AuthorColors. The colour is set even when the
        // name is hidden.
        Integer authorIndex = ChannelUserUtils.getColorIndex(message.getUser());
        if (authorIndex == null) {
            authorIndex = -1;
        }
        mAuthorName.setTextColor(AuthorColors.getColor(authorIndex));

        if (item.showAvatar) {
            mIcon.setVisibility(View.VISIBLE);
            // With no user, the icon stays visible and shows the default avatar.
            if (message.getUser() != null) {
                AvatarLoader.load(fragment, message.getUser().getAvatarUrl(), mIcon, avatarDrawable);
            } else {
                // Clears any previous load on the recycled view, then sets the default drawable.
                AvatarLoader.clear(fragment, mIcon);
                mIcon.setImageDrawable(avatarDrawable);
            }
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space in the layout.
            mIcon.setVisibility(View.INVISIBLE);
            mIcon.setImageDrawable(null);
        }

        super.bindMessage(channel, message, item);
    }

    @Override
    protected void releaseResources() {
        AvatarLoader.clear(fragment, mIcon);
    }

    @OnClick(R.id.icon)
    void onViewProfileClicked() {
        // Reads the model stored by bind, so nothing happens before the first bind or for a
        // message without a user.
        MessageModel message = getMessage();
        if (message != null && message.getUser() != null) {
            actionsListener.openProfile(message.getUser().getId());
        }
    }

}

/** The avatar's click of ChannelOtherMessageViewHolder_ViewBinding. */
final class ProfileClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final ChannelOtherMessageViewHolder target;

    ProfileClickListener(ChannelOtherMessageViewHolder_ViewBinding binding, ChannelOtherMessageViewHolder target) {
        this.target = target;
    }

    /**
     * Forwards to onViewProfileClicked; ButterKnife's debouncing base class calls doClick from its
     * onClick.
     */
    @Override
    public void doClick(View view) {
        target.onViewProfileClicked();
    }
}
