package mobi.garlavel.gallery.requester;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryRequester;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Loads a feed of contents with the paging cursors of what the gallery holds: the whole feed anew,
 * the page after its last content or the one before its first. One request of each direction runs
 * at a time, and no page is asked for past the feed's ends. The answers go to the gallery.
 */
public abstract class GarlaVelFeedGalleryRequester extends GalleryRequester<GarlaVelFeed, GalleryFragment> {

    private final boolean[] loading = new boolean[3];

    public GarlaVelFeedGalleryRequester(GalleryFragment fragment) {
        super(fragment);
    }

    /**
     * @param prev  the cursor of the page before the feed's first content (previous pages only)
     * @param next  the cursor of the page after its last content (next pages only)
     * @param limit the number of contents a page holds
     */
    public abstract void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                         @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback);

    /**
     * The callback that hands the answer of a request in the given direction to the gallery.
     */
    @NonNull
    public GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> createHandler(int feedType) {
        return new FeedCallback(feedType);
    }

    @Override
    public void requestFeed(int from) {
        if (loading[from + 1]) {
            return;
        }
        String prev = null;
        String next = null;
        if (from != 0) {
            GarlaVelFeed feed = fragment.getFeedCache().getFeed();
            Paging paging = feed.getPaging();
            if (feed.size() == 0 || paging == null || paging.cursors == null) {
                return;
            }
            if (from == 1) {
                if (!paging.hasNext()) {
                    return;
                }
                next = paging.cursors.next;
            } else {
                if (!paging.hasPrev()) {
                    return;
                }
                prev = paging.cursors.prev;
            }
        }
        loading[from + 1] = true;
        sendFeedRequest(prev, next, GalleryFragment.GALLERY_FEED_LIMIT, new FinishTracker(from, createHandler(from)));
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

    /**
     * Lets the next request of its direction go once this one is answered. An answer that comes
     * after the gallery's view is gone (the screen was left) has nowhere to show and is dropped.
     */
    private class FinishTracker extends GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> {

        private final int from;
        private final GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback;

        FinishTracker(int from, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
            this.from = from;
            this.callback = callback;
        }

        @Override
        public void onStart(GalleryFragment target) {
            callback.onStart(target);
        }

        @Override
        public void onSuccessResponse(GalleryFragment target, int code, RestResponse<GarlaVelFeed> response) {
            if (target.getView() == null) {
                return;
            }
            callback.onSuccessResponse(target, code, response);
        }

        @Override
        public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
            if (target.getView() == null) {
                return;
            }
            callback.onErrorResponse(target, code, error);
        }

        @Override
        public void onNetError(GalleryFragment target, NetError error) {
            if (target.getView() == null) {
                return;
            }
            callback.onNetError(target, error);
        }

        @Override
        public void onFinish(GalleryFragment target) {
            loading[from + 1] = false;
            callback.onFinish(target);
        }
    }
}
