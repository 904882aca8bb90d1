/*
 * Extends the splash list binding with the find chats button. After the parent binds the shared
 * fields, it looks up find_chats_button and routes its clicks to openFindChatsScreen. unbind
 * clears that listener before the parent clears the rest.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SplashChatListViewController$OpenChannelsButtonViewHolder_ViewBinding extends SplashChatListViewController$ViewHolder_ViewBinding {
    private SplashChatListViewController.OpenChannelsButtonViewHolder holder2;
    private View findChatsButton;

    public SplashChatListViewController$OpenChannelsButtonViewHolder_ViewBinding(SplashChatListViewController.OpenChannelsButtonViewHolder holder, View source) {
        super(holder, source);
        holder2 = holder;
        View button = Utils.findRequiredView(source, R.id.find_chats_button, "method 'openFindChatsScreen'");
        findChatsButton = button;
        button.setOnClickListener(new OpenFindChatsClickListener(this, holder));
    }

    @Override
    public void unbind() {
        // holder2 mirrors the parent's holder so that this layer also refuses a second unbind; it
        // is nulled before super.unbind runs its own check.
        if (holder2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            holder2 = null;
            findChatsButton.setOnClickListener(null);
            findChatsButton = null;
            super.unbind();
        }
    }
}
