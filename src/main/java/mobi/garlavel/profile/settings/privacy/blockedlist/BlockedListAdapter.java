/*
 * Adapts a BlockedUsersFeed to the blocked users list. updateFeed diffs a new feed against the one
 * held, dispatches the changes and then copies the new items into its own feed, which item count
 * and binding read from. Each row shows the user's nick and avatar, a level badge when rating is
 * available and shown, and, for users blocked by installation, how many more accounts that block
 * covers. Tapping a row reports its user to the listener.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.lib.core.extensions.view.ViewThemeUtils;

import platform.base.app.config.ThemeColors;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;

public class BlockedListAdapter extends RecyclerView.Adapter<BlockedListAdapter.ViewHolder>
{
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(R.id.accountsBlocked)
        TextView mAccountsBlocked;
        @BindView(R.id.badgeContainer)
        View mBadgeContainer;
        @BindView(R.id.level)
        TextView mUserLevel;

        private User user;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindUser(User user)
        {
            // Kept so a click can report the user; it stays null until the first bind, which
            // onItemClicked checks.
            this.user = user;
            mNickName.setText(this.user.nick);
            // The same condition controls the badge's visibility and whether the level text is
            // set, so a hidden badge keeps whatever level text a recycled row last had.
            ViewThemeUtils.setVisibility(mBadgeContainer, ratingAvailability.isAvailable() && UserDelegate.isRatingShown(user));
            if (ratingAvailability.isAvailable() && UserDelegate.isRatingShown(user)) {
                mUserLevel.setText(UserDelegate.getFormattedUserCurrentLevel(user));
            }
            // A count of zero or less hides the line; for a count of 3 the plural form is chosen
            // by 3 and 3 is also passed as its format argument.
            if (UserDelegate.isUserBlockedByInstallation(this.user) && this.user.indirectly_blocked_users_count > 0)
            {
                mAccountsBlocked.setVisibility(View.VISIBLE);
                mAccountsBlocked.setText(itemView.getContext().getResources().getQuantityString(R.plurals.indirectly_blocked_accs, this.user.indirectly_blocked_users_count, this.user.indirectly_blocked_users_count));
            } else
            {
                // Rows are recycled, so the line must be hidden explicitly whenever the condition
                // fails.
                mAccountsBlocked.setVisibility(View.GONE);
            }
            // The placeholder is the profile drawable loaded once in the constructor rather than
            // per row.
            AvatarLoader.loadAvatar(fragment, this.user.getAvatarUrl(), mAvatar, placeholderDrawable);
        }

        @OnClick
        void onItemClicked()
        {
            if (user == null)
            {
                return;
            }
            listener.onUserClick(this.user);
        }
    }

    private final Fragment fragment;
    private final Drawable placeholderDrawable;
    private final BlockedUsersFeed feed = new BlockedUsersFeed();
    private final BlockedListViewController.UserClickListener listener;
    private final ThemeColors ratingAvailability;

    public BlockedListAdapter(Fragment fragment, BlockedListViewController.UserClickListener listener, ThemeColors ratingAvailability)
    {
        this.fragment = fragment;
        this.listener = listener;
        this.ratingAvailability = ratingAvailability;
        // requireContext throws if the fragment has no context yet, so the adapter must be built
        // after the fragment is attached.
        this.placeholderDrawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
    }

    @Override
    public int getItemCount()
    {
        return feed.size();
    }

    public void updateFeed(BlockedUsersFeed newFeed)
    {
        // The diff is computed while the held feed still has the old items, with the new feed
        // given to FeedDiffCallback first.
        DiffUtil.calculateDiff(new FeedDiffCallback(newFeed, feed)).dispatchUpdatesTo(this);
        feed.update(newFeed);
    }

    @Override
    public BlockedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocked_user_item, parent, false);
        return new BlockedListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BlockedListAdapter.ViewHolder holder, int position)
    {
        holder.bindUser(feed.getItem(position));
    }
}
