/*
 * Fills SplashChatListViewController.ViewHolder's four view fields from the inflated layout and
 * wires the empty-list button to openNewChatList through a click listener. Every lookup is
 * required, so a layout missing any of these ids fails at bind time, and the error names the
 * quoted field or method. unbind undoes all of this, once.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SplashChatListViewController$ViewHolder_ViewBinding implements Unbinder {
    private SplashChatListViewController.ViewHolder holder;
    private View emptyButton;

    public SplashChatListViewController$ViewHolder_ViewBinding(SplashChatListViewController.ViewHolder holder, View source) {
        this.holder = holder;
        holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatlist, "field 'mRecyclerView'", RecyclerView.class);
        holder.mSplashView = Utils.findRequiredView(source, R.id.empty_list_layout, "field 'mSplashView'");
        holder.mProgressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressView'");
        holder.mEmptyListEmoji = Utils.findRequiredViewAsType(source, R.id.empty_list_emoji, "field 'mEmptyListEmoji'", TextView.class);
        // The button is not a holder field; it is kept here only so that unbind can remove its
        // listener.
        View button = Utils.findRequiredView(source, R.id.empty_list_button, "method 'openNewChatList'");
        emptyButton = button;
        button.setOnClickListener(new OpenNewChatListClickListener(this, holder));
    }

    @Override
    public void unbind() {
        SplashChatListViewController.ViewHolder holder = this.holder;
        // Unbinding twice throws, because holder is nulled on the first call.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mRecyclerView = null;
            holder.mSplashView = null;
            holder.mProgressView = null;
            holder.mEmptyListEmoji = null;
            emptyButton.setOnClickListener(null);
            emptyButton = null;
        }
    }
}
