/*
 * Finds the chat toolbar's name, status and avatar views and stores them in a
 * ChatToolbarViewController.ViewHolder. It gives each of them, and the back button, a click
 * listener, and loads two format strings into the holder. unbind clears the view fields and
 * detaches every listener, and accepts only one call.
 */
package mobi.garlavel.messenger.ui.chats;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ChatToolbarViewController$ViewHolder_ViewBinding implements Unbinder{
    private ChatToolbarViewController.ViewHolder target;
    /**
     * The views are kept here so that unbind can detach their listeners. The back button has no
     * field in the holder, so this is its only reference.
     */
    private View chatNameView;
    private View chatStatusView;
    private View chatAvatarView;
    private View backButtonView;

    public ChatToolbarViewController$ViewHolder_ViewBinding(ChatToolbarViewController.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each view is found first and then cast in a separate step; the description text is used
        // only if the view is missing or has the wrong type.
        View findRequiredView = Utils.findRequiredView(view, R.id.chat_name, "field 'mChatName' and method 'openChannelInfo'");
        viewHolder.mChatName = Utils.castView(findRequiredView, R.id.chat_name, "field 'mChatName'", TextView.class);
        this.chatNameView = findRequiredView;
        // The name, status and avatar listeners all call the same openChannelInfo.
        findRequiredView.setOnClickListener(new ChatNameClickListener(this, viewHolder));
        findRequiredView = Utils.findRequiredView(view, R.id.chat_status, "field 'mChatStatus' and method 'openChannelInfo'");
        viewHolder.mChatStatus = Utils.castView(findRequiredView, R.id.chat_status, "field 'mChatStatus'", TextView.class);
        this.chatStatusView = findRequiredView;
        findRequiredView.setOnClickListener(new ChatStatusClickListener(this, viewHolder));
        findRequiredView = Utils.findRequiredView(view, R.id.chat_avatar, "field 'mChatAvatar' and method 'openChannelInfo'");
        viewHolder.mChatAvatar = Utils.castView(findRequiredView, R.id.chat_avatar, "field 'mChatAvatar'", ImageView.class);
        this.chatAvatarView = findRequiredView;
        findRequiredView.setOnClickListener(new ChatAvatarClickListener(this, viewHolder));
        findRequiredView = Utils.findRequiredView(view, R.id.back_button, "method 'upPressed'");
        this.backButtonView = findRequiredView;
        findRequiredView.setOnClickListener(new BackButtonClickListener(this, viewHolder));
        // Both strings are read once from the view's context; unbind does not clear them.
        Resources resources = view.getContext().getResources();
        viewHolder.mMembersCountString = resources.getString(R.string.messenger_chat_members_count);
        viewHolder.mUserOnlineStatus = resources.getString(R.string.messenger_user_online_status);
    }

    @Override
    public void unbind() {
        ChatToolbarViewController.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mChatName = null;
            viewHolder.mChatStatus = null;
            viewHolder.mChatAvatar = null;
            // Each listener is detached before its view reference is dropped, so those views stop
            // calling into the holder.
            this.chatNameView.setOnClickListener(null);
            this.chatNameView = null;
            this.chatStatusView.setOnClickListener(null);
            this.chatStatusView = null;
            this.chatAvatarView.setOnClickListener(null);
            this.chatAvatarView = null;
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            return;
        }
        // Reached only on a second unbind, after target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
