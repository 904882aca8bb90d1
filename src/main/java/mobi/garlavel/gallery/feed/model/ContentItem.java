package mobi.garlavel.gallery.feed.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.PagingList;

/** The contents of a feed loaded so far (the video feed's pages), with the paging of the next page. */
public class ContentItem extends PagingList<GarlaVel> {

	public int getCount() {
		return items.size();
	}

	/** The content with this id, or null when the feed holds none such. */
	@Nullable
	public GarlaVel getContent(String id) {
		for (GarlaVel item : items) {
			if (TextUtils.equals(item.id, id)) {
				return item;
			}
		}
		return null;
	}
}
