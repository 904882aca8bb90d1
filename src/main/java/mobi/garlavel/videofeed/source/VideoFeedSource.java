package mobi.garlavel.videofeed.source;

import androidx.lifecycle.MutableLiveData;

import mobi.garlavel.gallery.feed.model.ContentItem;
import mobi.garlavel.messenger.repository.models.Resource;

/**
 * Where VideoFeedViewModel's videos come from: each load delivers the next page into the result
 * (loading, then the grown content or an error); cancel drops a load that is running.
 */
public interface VideoFeedSource {

	void load(MutableLiveData<Resource<ContentItem>> result);

	void cancel();
}
