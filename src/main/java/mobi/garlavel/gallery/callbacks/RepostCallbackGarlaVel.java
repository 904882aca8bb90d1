/*
 * Moves the gallery's repost state through a republish request. The fragment is told when it
 * starts, then of success with the server's counter, of a repost already made, or of failure.
 */
package mobi.garlavel.gallery.callbacks;

import android.text.TextUtils;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * A republication: counted up at once, taken back when it fails (or was already made).
 */
public class RepostCallbackGarlaVel extends FailoverGarlaVelRestCallback<RepublishedCounter, GalleryFragment> {

    private final GarlaVel content;

    public RepostCallbackGarlaVel(GarlaVel content) {
        this.content = content;
    }

    @Override
    public void onStart(GalleryFragment target) {
        target.onRepostStarted(content);
    }

    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<RepublishedCounter> response) {
        // A missing response passes a null counter on to the gallery.
        target.onRepublishSuccess(content, response == null ? null : response.data);
    }

    @Override
    public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
        // The base handling runs before the gallery reverts. Only the error code
        // "already_republished" is told apart; a null error or any other code reverts as a
        // failure.
        super.onErrorResponse(target, code, error);
        if (error != null && TextUtils.equals(error.error, "already_republished")) {
            target.onRepostAlready(content);
        } else {
            target.onRepostFailure(content);
        }
    }

    @Override
    public void onNetError(GalleryFragment target, NetError error) {
        // A network failure is reverted the same way as a server error, after the base handling.
        super.onNetError(target, error);
        target.onRepostFailure(content);
    }
}
