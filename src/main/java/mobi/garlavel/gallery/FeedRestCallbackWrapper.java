/*
 * Wraps a gallery feed callback and forwards start, success, error, net error and finish to it
 * unchanged. The one exception is a successful response whose data is null: it gets an empty feed
 * put into it first, so the callback sees a feed rather than null data.
 */
package mobi.garlavel.gallery;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Hands a feed answer to the gallery's callback; an answer without a feed counts as an empty
 * feed.
 */
public class FeedRestCallbackWrapper extends GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> {

    private final GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback;

    public FeedRestCallbackWrapper(GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(GalleryFragment target) {
        callback.onStart(target);
    }

    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<GarlaVelFeed> response) {
        // The response object itself is changed; a null response is forwarded as null.
        if (response != null && response.data == null) {
            response.data = new GarlaVelFeed();
        }
        callback.onSuccessResponse(target, code, response);
    }

    @Override
    public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
        callback.onErrorResponse(target, code, error);
    }

    @Override
    public void onNetError(GalleryFragment target, NetError error) {
        callback.onNetError(target, error);
    }

    @Override
    public void onFinish(GalleryFragment target) {
        callback.onFinish(target);
    }
}
