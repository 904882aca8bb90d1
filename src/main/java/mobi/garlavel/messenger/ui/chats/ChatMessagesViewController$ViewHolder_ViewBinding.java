/*
 * Finds the chat message list and its progress view inside a root view and stores them in a
 * ChatMessagesViewController.ViewHolder. unbind clears those fields again and accepts only one
 * call.
 */
package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ChatMessagesViewController$ViewHolder_ViewBinding implements Unbinder{
    private ChatMessagesViewController.ViewHolder target;

    public ChatMessagesViewController$ViewHolder_ViewBinding(ChatMessagesViewController.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType fails if message_list is missing or is not a RecyclerView; the
        // quoted field text appears only in that failure's message.
        viewHolder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
        viewHolder.mProgress = Utils.findRequiredView(view, R.id.empty_progress, "field 'mProgress'");
    }

    @Override
    public void unbind() {
        ChatMessagesViewController.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first is what makes a second unbind call reach the exception below.
            this.target = null;
            viewHolder.mRecyclerView = null;
            viewHolder.mProgress = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
