package mobi.garlavel.videofeed.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import mobi.garlavel.gallery.feed.model.ContentItem;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.rest.content.GarlaVel;

/** Finds a content of the video feed by its id; null when the feed holds none such. */
public final class FeedItemFinder {

	private FeedItemFinder() {
	}

	@Nullable
	public static GarlaVel findById(LiveData<Resource<ContentItem>> feed, String id) {
		ContentItem content = Resource.getData(feed);
		if (content == null) {
			return null;
		}
		return content.getContent(id);
	}
}
