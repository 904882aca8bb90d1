package mobi.garlavel.gallery.callbacks;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * A smile or unsmile (isSmile) put (value true) or taken back (false): the content shows the new
 * state at once, takes the server's counters when it answers, and goes back to its old state when
 * the request fails.
 */
public class SmileCallback extends FailoverGarlaVelRestCallback<SmilesCounter, GalleryFragment> {

    private final GarlaVel content;
    private final boolean isSmile;
    private final boolean value;

    public SmileCallback(GarlaVel content, boolean isSmile, boolean value) {
        this.content = content;
        this.isSmile = isSmile;
        this.value = value;
    }

    @Override
    public void onStart(GalleryFragment target) {
        target.setSmileState(content.id, isSmile, value);
    }

    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<SmilesCounter> response) {
        if (response != null && response.data != null) {
            target.onSmileSuccess(content.id, false, isSmile, response.data);
        }
    }

    @Override
    public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
        super.onErrorResponse(target, code, error);
        target.setSmileState(content.id, isSmile, !value);
    }

    @Override
    public void onNetError(GalleryFragment target, NetError error) {
        super.onNetError(target, error);
        target.setSmileState(content.id, isSmile, !value);
    }
}
