/*
 * Gives DiffUtil two rules: the url decides whether two rows are the same channel, and a channel's
 * row counts as changed only when its name, icon url or updatedAt differ. A change to any other
 * field, such as previewText alone, leaves the row as it is.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.text.TextUtils;

import java.util.List;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.common.AbstractDiffCallback;

/** A diff of two channel lists: the same channel has the same url; its row changes with its shown values. */
public class ChannelDiffCallback extends AbstractDiffCallback<ChannelModel> {

    public ChannelDiffCallback(List<ChannelModel> oldList, List<ChannelModel> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null urls as equal, so two channels without a url match each
        // other.
        return TextUtils.equals(getOldItem(oldItemPosition).url, getNewItem(newItemPosition).url);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ChannelModel oldItem = getOldItem(oldItemPosition);
        ChannelModel newItem = getNewItem(newItemPosition);
        return TextUtils.equals(oldItem.name, newItem.name)
                && TextUtils.equals(oldItem.iconUrl, newItem.iconUrl)
                && oldItem.updatedAt == newItem.updatedAt;
    }
}
