/*
 * Lists the items a user can pick from, mixing separator rows and checkable item rows. Rows are
 * split by key: an item with a null key is a separator showing only its title, every other item
 * gets an avatar, a coloured title and a check indicator. Selection state is not kept here; each
 * bind asks the listener whether the item is selected, and clicks go back to the listener to
 * select or unselect it.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.gallery.common.GalleryItemHolder;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.utils.AuthorColors;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUserUtils;

public class SourceItemsAdapter<T> extends RecyclerView.Adapter<GalleryItemHolder<SelectableChannel<T>>> {

	private final List<SelectableChannel<T>> items = new ArrayList<>();
	private final SelectedChannelsListener<T> listener;
	private final Activity activity;
	private final Drawable uncheckedDrawable;
	private final Drawable checkedDrawable;
	private final Drawable profileDrawable;

	public SourceItemsAdapter(Activity activity, SelectedChannelsListener<T> listener) {
		this.activity = activity;
		this.listener = listener;
		this.profileDrawable = AppCompatResources.getDrawable(this.activity, R.drawable.profile);
		this.uncheckedDrawable = AppCompatResources.getDrawable(this.activity, R.drawable.white_40_round_border);
		this.checkedDrawable = AppCompatResources.getDrawable(this.activity, R.drawable.ic_check);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// View type 0 marks a separator and 1 an item; onCreateViewHolder relies on these same two
		// values.
		if (items.get(position).key == null) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public void onBindViewHolder(GalleryItemHolder<SelectableChannel<T>> holder, int position) {
		holder.bind(items.get(position), position);
	}

	/**
	 * Replaces the whole list and redraws every row without diffing; an empty list simply clears
	 * the view.
	 */
	public void updateItems(List<SelectableChannel<T>> newChannels) {
		items.clear();
		items.addAll(newChannels);
		notifyDataSetChanged();
	}

	@Override
	public GalleryItemHolder<SelectableChannel<T>> onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		if (viewType == 0) {
			//isHeader
			return new SeparatorViewHolder(inflater.inflate(R.layout.messenger_separator_item, parent, false));
		} else {
			return new ItemViewHolder(inflater.inflate(R.layout.messenger_checked_item, parent, false));
		}
	}

	class SeparatorViewHolder extends GalleryItemHolder<SelectableChannel<T>> {
		@BindView(R.id.title)
		TextView mTitle;

		public SeparatorViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void bind(SelectableChannel<T> item, int position) {
			mTitle.setText(item.title);
		}
	}

	class ItemViewHolder extends GalleryItemHolder<SelectableChannel<T>> {

		@BindView(R.id.nickname)
		TextView mTitle;

		@BindView(R.id.avatar)
		ImageView mIcon;

		@BindView(R.id.check_indicator)
		ImageView mCheckIndicator;

		private SelectableChannel<T> item;
		/**
		 * Copied from the listener in bind and not changed on click, so the indicator only changes
		 * when the row is bound again.
		 */
		private boolean checked;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		private void updateCheckIndicator() {
			mCheckIndicator.setImageDrawable(checked ? checkedDrawable : uncheckedDrawable);
		}

		@OnClick
		void onItemClicked() {
			// item is null until the first bind, so earlier clicks are ignored.
			if (item != null) {
				// The cached state picks the direction: a checked row asks to be unselected, an
				// unchecked one to be selected.
				if (checked) {
					listener.onItemUnselected(item);
				} else {
					listener.onItemSelected(item);
				}
			}
		}

		@Override
		public void bind(SelectableChannel<T> item, int position) {
			this.item = item;
			// Must be set before updateCheckIndicator, which reads it at the end of bind.
			checked = listener.isSelected(this.item);
			mTitle.setText(item.title);
			// Only UserModel data has a colour id; other data, or a null id, falls back to -1.
			Integer userColorId = item.data instanceof UserModel ? ChannelUserUtils.getColorId((UserModel) item.data) : null;
			if (userColorId == null) {
				userColorId = -1;
			}
			mTitle.setTextColor(AuthorColors.getColor(userColorId));
			loadAvatar(this.item.avatarUrl);
			updateCheckIndicator();
		}

		private void loadAvatar(String avatarUrl) {
			AvatarLoader.load(activity, avatarUrl, mIcon, profileDrawable);
		}

	}

}
