/*
 * Shows the blocked users in a RecyclerView and reports a tapped row's User to the listener.
 * setList diffs the incoming feed against the adapter's own feed, dispatches the change
 * notifications, then copies the feed in. getItemCount and onBindViewHolder read that same feed.
 * Each row shows a nickname, an avatar and, for some users, a count of indirectly blocked
 * accounts.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;

public class BlockedListAdapter extends RecyclerView.Adapter<BlockedListAdapter.ViewHolder> {
	private final Drawable defaultAvatar;
	private final Fragment fragment;
	private final BlockedListViewController.OnItemClickListener itemClickListener;
	/**
	 * The adapter owns this single feed instance. setList updates it in place rather than
	 * replacing it.
	 */
	private final BlockedUsersFeed blockedUsers = new BlockedUsersFeed();

	public BlockedListAdapter(Fragment fragment, BlockedListViewController.OnItemClickListener itemClickListener) {
		this.fragment = fragment;
		this.itemClickListener = itemClickListener;
		// The fallback avatar is loaded once and shared by every row. requireContext throws if the
		// fragment is not attached yet.
		this.defaultAvatar = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
	}

	@Override
	public int getItemCount() {
		return blockedUsers.size();
	}

	public void setList(BlockedUsersFeed feed) {
		// The diff runs before update while blockedUsers still holds the old rows, so the
		// dispatched inserts, removes and moves describe the change into the new feed.
		DiffUtil.calculateDiff(new BlockedListDiffCallback(feed, blockedUsers)).dispatchUpdatesTo(this);
		blockedUsers.update(feed);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bind(blockedUsers.getItem(position));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.blocked_user_item, parent, false);
		return new ViewHolder(itemView);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@Nullable
		private User user;
		@BindView(R.id.nickname)
		TextView mNickName;
		@BindView(R.id.avatar)
		ImageView mAvatar;
		@BindView(R.id.accountsBlocked)
		TextView mAccountsBlocked;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(User u) {
			// The user is stored so that a later click can report it. Until the first bind it
			// stays null, and clicks are ignored.
			this.user = u;
			mNickName.setText(user.nick);
			// Holders are recycled, so both branches must set visibility. Example: a user blocked
			// by the installation with a count of 3 shows the plural text for 3. A count of 0, or
			// a user not blocked that way, hides the line.
			if (UserDelegate.isUserBlockedByInstallation(user) && user.indirectly_blocked_users_count > 0) {
				mAccountsBlocked.setVisibility(View.VISIBLE);
				mAccountsBlocked.setText(itemView.getContext().getResources().getQuantityString(R.plurals.indirectly_blocked_accs, user.indirectly_blocked_users_count, user.indirectly_blocked_users_count));
			} else {
				mAccountsBlocked.setVisibility(View.GONE);
			}
			ImageLoaderUtils.loadRoundedImage(fragment, user.getAvatarUrl(), mAvatar, defaultAvatar);
		}

		@OnClick
		void onItemClicked() {
			// This guards taps that arrive before any bind has stored a user.
			if (user == null) {
				return;
			}
			BlockedListAdapter.this.itemClickListener.onItemClicked(user);
		}
	}
}
