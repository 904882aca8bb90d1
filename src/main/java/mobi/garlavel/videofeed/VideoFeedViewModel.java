/*
 * Holds one video feed result in LiveData as a Resource that wraps a ContentItem. It starts in the
 * not-loaded state with an empty item and returns to that state on reset and when the model is
 * cleared. fetchVideos passes the LiveData itself to the VideoFeedSource's load method. refresh
 * resets before loading, so observers see the not-loaded state first.
 */
package mobi.garlavel.videofeed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mobi.garlavel.gallery.feed.model.ContentItem;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.videofeed.source.VideoFeedSource;

public class VideoFeedViewModel extends ViewModel {
    private final MutableLiveData<Resource<ContentItem>> resultData = new MutableLiveData<>();
    private final VideoFeedSource videoFeedSource;

    public VideoFeedViewModel(VideoFeedSource videoFeedSource) {
        this.videoFeedSource = videoFeedSource;
        // Setting a value here makes isNotLoaded true before any fetch. setValue must run on the
        // main thread, so construction must too.
        this.resultData.setValue(Resource.notLoaded(new ContentItem()));
    }

    public LiveData<Resource<ContentItem>> getResultData() {
        return this.resultData;
    }

    public VideoFeedSource getVideoFeedSource() {
        return this.videoFeedSource;
    }

    public void resetResult() {
        this.resultData.setValue(Resource.notLoaded(new ContentItem()));
    }

    /**
     * The source receives the LiveData object, not a callback, and is passed the same instance on
     * every call.
     */
    public void fetchVideos() {
        this.videoFeedSource.load(this.resultData);
    }

    public void refresh() {
        resetResult();
        fetchVideos();
    }

    public boolean isNotLoaded() {
        return Resource.isNotLoaded(this.resultData.getValue());
    }

    public boolean hasNextItem() {
        ContentItem content = Resource.getData(this.resultData);
        // Success is checked first, so the paging data is only trusted when the latest result
        // succeeded and reports a next page.
        if (Resource.isSuccess(this.resultData.getValue()) && content.getPaging().hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCleared() {
        // The result is reset before the ViewModel is torn down.
        resetResult();
        super.onCleared();
    }
}
