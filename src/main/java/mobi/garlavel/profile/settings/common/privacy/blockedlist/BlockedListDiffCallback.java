package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.recyclerview.widget.DiffUtil;

import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;

/**
 * The change from the list shown to the new one: a user is the same by id, and shows the same
 * while the nick, the avatar and the count of accounts blocked with it are.
 */
class BlockedListDiffCallback extends DiffUtil.Callback {

    private final BlockedUsersFeed newList;
    private final BlockedUsersFeed oldList;

    BlockedListDiffCallback(BlockedUsersFeed newList, BlockedUsersFeed oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldList.getItem(oldPosition).id.equals(newList.getItem(newPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        User oldUser = oldList.getItem(oldPosition);
        User newUser = newList.getItem(newPosition);
        return android.text.TextUtils.equals(oldUser.nick, newUser.nick)
                && android.text.TextUtils.equals(oldUser.getAvatarUrl(), newUser.getAvatarUrl())
                && oldUser.indirectly_blocked_users_count == newUser.indirectly_blocked_users_count;
    }
}
