package mobi.garlavel.gallery.requester;

import androidx.annotation.NonNull;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery.DefaultGalleryRequester;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Loads a feed of contents with the paging cursors of what the gallery holds: the whole feed anew,
 * the page after its last content or the one before its first. One request of each direction runs
 * at a time, and no page is asked for past the feed's ends. The answers go to the gallery.
 */
public abstract class GarlaVelFeedGalleryRequester extends DefaultGalleryRequester<GarlaVelFeed> {

    public GarlaVelFeedGalleryRequester(GalleryFragment fragment) {
        super(fragment);
    }

    /**
     * The callback that hands the answer of a request in the given direction to the gallery.
     */
    @NonNull
    @Override
    public GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> createHandler(int feedType) {
        return new FeedCallback(feedType);
    }

    /**
     * Hands the page of one direction to the gallery: the feed, the server's error or the network
     * error. An error that comes after the gallery's view is gone is dropped, as the gallery drops
     * such a feed ({@link GalleryFragment#onFeedUpdated}).
     */
    public static class FeedCallback extends GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> {

        protected final int from;

        public FeedCallback(int from) {
            this.from = from;
        }

        @Override
        public void onSuccessResponse(GalleryFragment target, int code, RestResponse<GarlaVelFeed> response) {
            target.onFeedUpdated(from, response == null ? null : response.data);
        }

        @Override
        public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
            if (target.isViewDestroyed()) {
                return;
            }
            target.onFeedErrorResponse(from, code, error);
        }

        @Override
        public void onNetError(GalleryFragment target, NetError error) {
            if (target.isViewDestroyed()) {
                return;
            }
            target.onFeedNetError(from, error);
        }
    }
}
