/*
 * Turns the server's answer to a content complaint into a call on the gallery fragment. On success
 * it passes the complained content; on failure it passes the server's error.
 */
package mobi.garlavel.gallery.callbacks;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * A complaint about a content: the gallery thanks the user, or tells that it was already sent.
 */
public class AbuseContentCallbackGarlaVel extends GarlaVelRestCallback<Void, GalleryFragment> {

    /**
     * The content complained about, kept so the gallery gets it back with a successful result.
     */
    private final GarlaVel content;

    public AbuseContentCallbackGarlaVel(GarlaVel content) {
        this.content = content;
    }

    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<Void> response) {
        target.onContentAbuseSuccess(content);
    }

    @Override
    public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
        target.onContentAbuseFailed(error);
    }
}
