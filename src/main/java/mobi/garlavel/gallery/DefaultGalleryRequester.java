package mobi.garlavel.gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Loads a gallery's feed as the server answers it ({@code T}: a feed of contents, or another type,
 * e.g. an explore compilation): the whole feed anew, or the page after the last content the gallery holds or the
 * one before its first, with the paging cursors of what it holds. One request of each direction
 * runs at a time, and no page is asked for past the feed's ends; the subclass's handler of each
 * direction hands the answer to the gallery.
 */
public abstract class DefaultGalleryRequester<T> extends GalleryRequester<T, GalleryFragment> {

    private final boolean[] loading = new boolean[3];

    public DefaultGalleryRequester(GalleryFragment fragment) {
        super(fragment);
    }

    /** The callback of a request in the given direction (0 anew, 1 next, -1 previous). */
    @NonNull
    public abstract GarlaVelRestCallback<T, GalleryFragment> createHandler(int direction);

    public abstract void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                         @NonNull GarlaVelRestCallback<T, GalleryFragment> handler);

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
     * Lets the next request of its direction go once this one is answered. An answer that comes
     * after the gallery's view is gone (the screen was left) has nowhere to show and is dropped.
     */
    private class FinishTracker extends GarlaVelRestCallback<T, GalleryFragment> {

        private final int from;
        private final GarlaVelRestCallback<T, GalleryFragment> callback;

        FinishTracker(int from, GarlaVelRestCallback<T, GalleryFragment> callback) {
            this.from = from;
            this.callback = callback;
        }

        @Override
        public void onStart(GalleryFragment target) {
            callback.onStart(target);
        }

        @Override
        public void onSuccessResponse(GalleryFragment target, int code, RestResponse<T> response) {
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
        public void onError(GalleryFragment target) {
            callback.onError(target);
        }

        @Override
        public void onFinish(GalleryFragment target) {
            loading[from + 1] = false;
            callback.onFinish(target);
        }
    }
}
