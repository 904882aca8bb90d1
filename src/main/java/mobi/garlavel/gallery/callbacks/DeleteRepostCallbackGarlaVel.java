/*
 * Moves the gallery's repost-removal state through a request. The fragment is told when it starts,
 * then of success with the server's counter, of a removal already made, or of failure.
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
 * The removal of a republication: counted down at once, counted back when it fails (or was
 * already removed).
 */
public class DeleteRepostCallbackGarlaVel extends FailoverGarlaVelRestCallback<RepublishedCounter, GalleryFragment> {

    private final GarlaVel content;

    public DeleteRepostCallbackGarlaVel(GarlaVel content) {
        this.content = content;
    }

    @Override
    public void onStart(GalleryFragment target) {
        target.onDeleteRepostStarted(content);
    }

    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<RepublishedCounter> response) {
        // The counter is null when the response is missing, so the gallery must accept a success
        // without a count.
        target.onDeleteRepostSuccess(content, response == null ? null : response.data);
    }

    @Override
    public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
        // The base handling runs before the gallery reverts its change. Only the error code
        // "not_republished" counts as already removed; a null error or any other code is treated
        // as a failure.
        super.onErrorResponse(target, code, error);
        if (error != null && TextUtils.equals(error.error, "not_republished")) {
            target.onDeleteRepostAllready(content);
        } else {
            target.onDeleteRepostFailure(content);
        }
    }

    @Override
    public void onNetError(GalleryFragment target, NetError error) {
        super.onNetError(target, error);
        // A network failure reverts the removal the same way, after the base handling.
        target.onDeleteRepostFailure(content);
    }
}
