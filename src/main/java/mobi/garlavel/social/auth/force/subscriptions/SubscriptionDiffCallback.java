package mobi.garlavel.social.auth.force.subscriptions;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the chooser's old and new lists: an item is the same user in the same group, and its
 * contents are the same while its subscribed flag is.
 */
public class SubscriptionDiffCallback extends DiffUtil.Callback {

    private final List<SubscriptionItem> oldItems;
    private final List<SubscriptionItem> newItems;

    public SubscriptionDiffCallback(List<SubscriptionItem> oldItems, List<SubscriptionItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SubscriptionItem oldItem = oldItems.get(oldItemPosition);
        SubscriptionItem newItem = newItems.get(newItemPosition);
        return TextUtils.equals(oldItem.compilationId, newItem.compilationId)
                && TextUtils.equals(oldItem.user.id, newItem.user.id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).user.is_in_subscriptions
                == newItems.get(newItemPosition).user.is_in_subscriptions;
    }
}
