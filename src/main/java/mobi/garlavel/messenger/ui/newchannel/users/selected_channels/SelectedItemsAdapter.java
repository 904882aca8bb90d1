/*
 * Lists the items already picked, each row with a coloured title, an avatar and a remove button
 * that reports the item to the listener. updateItems takes the whole new selection, filling the
 * list directly when it was empty and otherwise diffing by key so only changed rows are updated.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.common.ListDiffCallback;
import mobi.garlavel.messenger.ui.utils.AuthorColors;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUserUtils;

public class SelectedItemsAdapter<T> extends RecyclerView.Adapter<SelectedItemsAdapter<T>.ViewHolder> {

	/**
	 * Also passed to DiffCallback as the old list, so it must not change before the diff is
	 * computed.
	 */
	private final List<SelectableChannel<T>> items = new ArrayList<>();
	private final SelectedChannelsListener<T> listener;
	private final Activity activity;
	private final Drawable placeholderDrawable;

	public SelectedItemsAdapter(Activity activity, SelectedChannelsListener<T> listener) {
		this.activity = activity;
		this.listener = listener;
		this.placeholderDrawable = AppCompatResources.getDrawable(activity, R.drawable.profile);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bind(position);
	}

	/**
	 * @return whether update took place
	 */
	public boolean updateItems(List<SelectableChannel<T>> newChannels) {
		// Returns false only when both lists are empty; any other call reports an update even if
		// the lists hold the same items.
		if (newChannels.isEmpty() && items.isEmpty()) {
			return false;
		}

		// An empty old list needs no diff: every new item is an insertion, so a full refresh is
		// enough.
		if (items.isEmpty()) {
			items.addAll(newChannels);
			notifyDataSetChanged();
		} else {
			// For old keys [a, b] and new [b, c] the diff gives remove a, keep b, insert c.
			DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback<T>(items, newChannels));
			items.clear();
			items.addAll(newChannels);
			result.dispatchUpdatesTo(this);
		}
		return true;
	}

	static class DiffCallback<T> extends ListDiffCallback<SelectableChannel<T>> {

		public DiffCallback(List<SelectableChannel<T>> oldList, List<SelectableChannel<T>> newList) {
			super(oldList, newList);
		}

		// Items match when their keys are equal
		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			SelectableChannel<T> oldItem = oldList.get(oldItemPosition);
			SelectableChannel<T> newItem = newList.get(newItemPosition);
			// TextUtils.equals treats two null keys as equal, so keyless items match each other.
			return TextUtils.equals(oldItem.key, newItem.key);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
										.inflate(R.layout.messenger_selected_chat_item, parent, false);
		return new ViewHolder(view);
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.nickname)
		TextView mTitle;

		@BindView(R.id.avatar)
		ImageView mIcon;

		private SelectableChannel<T> item;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		void bind(int position) {
			item = items.get(position);
			// Only UserModel data has a colour id; other data, or a null id, falls back to -1
			// before the colour lookup.
			Integer userColorId = item.data instanceof UserModel ? ChannelUserUtils.getColorId((UserModel) item.data) : null;
			if (userColorId == null) {
				userColorId = -1;
			}
			mTitle.setTextColor(AuthorColors.getColor(userColorId));
			mTitle.setText(item.title);
			// Drops the recycled row's old picture before the new avatar loads.
			mIcon.setImageDrawable(null);
			loadAvatar(item.avatarUrl);
		}

		@OnClick(R.id.remove_button)
		void onRemoveButtonClicked() {
			// Ignores clicks before the first bind, when item is still null.
			if (item != null) {
				listener.onItemUnselected(item);
			}
		}

		private void loadAvatar(String avatarUrl) {
			AvatarLoader.load(activity, avatarUrl, mIcon, placeholderDrawable);
		}
	}

}
