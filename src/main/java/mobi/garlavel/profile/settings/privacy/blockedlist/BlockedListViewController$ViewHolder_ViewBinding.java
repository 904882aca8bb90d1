/*
 * Fills the holder's single RecyclerView field from the inflated layout and clears it again on
 * unbind; findRequiredViewAsType fails when the view is missing or of another type, and a second
 * unbind throws because holder is already null.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListViewController$ViewHolder_ViewBinding implements Unbinder {
	private BlockedListViewController.ViewHolder holder;

	public BlockedListViewController$ViewHolder_ViewBinding(final BlockedListViewController.ViewHolder holder, View source) {
		this.holder = holder;

		holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_list, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		BlockedListViewController.ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;

		holder.mRecyclerView = null;
	}
}
