/*
 * Binds the chat list ViewHolder's RecyclerView field to the view with id chatlist, and clears
 * that field again on unbind.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ChatListViewController$ViewHolder_ViewBinding implements Unbinder {
    private ChatListViewController.ViewHolder holder;

    public ChatListViewController$ViewHolder_ViewBinding(ChatListViewController.ViewHolder holder, View source) {
        this.holder = holder;
        holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatlist, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatListViewController.ViewHolder holder = this.holder;
        // A second unbind finds holder already null and throws, so each binding can be unbound
        // only once; holder is nulled first to mark it as cleared.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mRecyclerView = null;
        }
    }
}
