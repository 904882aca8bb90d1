/*
 * Supplies ListView rows for stored recent tags, each showing the tag text with a tinted hashtag
 * icon to its left. Rows are reused through a TagRecentHolder kept in the view's tag.
 */
package mobi.garlavel.gallery.explore.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.extras.utils.TintUtils;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.orm.model.RecentTag;

public final class RecentTagsAdapter extends BaseAdapter {
	@NonNull
	private final List<RecentTag> recentTags;
	@NonNull
	private Context context;

	public RecentTagsAdapter (@NonNull Context context, @NonNull List<RecentTag> recentTags) {
		this.context = context;
		this.recentTags = recentTags;
	}

	@Override
	public int getCount () {
		return recentTags.size();
	}

	@Override
	public RecentTag getItem (int position) {
		return recentTags.get(position);
	}

	@Override
	public long getItemId (int position) {
		// Ids are plain positions, so they are not stable if the list changes.
		return position;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		final RecentTag tag = getItem(position);

		final LayoutInflater inflater = LayoutInflater.from(context);

		TagRecentHolder tagRecentHolder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.search_list_item, parent, false);
			tagRecentHolder = new TagRecentHolder(convertView);
			convertView.setTag(tagRecentHolder);
		} else {
			// A recycled row already carries its holder, so the view lookup is not repeated.
			tagRecentHolder = (TagRecentHolder) convertView.getTag();
		}

		tagRecentHolder.setTitle(tag.getTag());

		// The tinted icon is built again for every row that is bound.
		Drawable hashtagDrawable = TintUtils.getTintedDrawableFromResources(context, R.drawable.hashtag, R.color.white_30);

		tagRecentHolder.setMark(hashtagDrawable);

		return convertView;
	}

	/**
	 * Wraps the single text view of a row; the mark is drawn at its left, before the title.
	 */
	public static final class TagRecentHolder {
		@BindView(R.id.text)
		TextView titleView;

		public TagRecentHolder (@NonNull View itemView) {
			ButterKnife.bind(this, itemView);
		}

		public void setMark (@NonNull Drawable mark) {
			titleView.setCompoundDrawablesWithIntrinsicBounds(mark, null, null, null);
		}

		public void setTitle (@NonNull String title) {
			titleView.setText(title);
		}
	}
}
