/*
 * Reports a successful deletion of a content to the gallery fragment. Failures are left to the
 * failover base callback, since no error method is overridden here.
 */
package mobi.garlavel.gallery.callbacks;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * The deletion of the user's own content: the gallery drops its page.
 */
public class DeleteContentCallbackGarlaVel extends FailoverGarlaVelRestCallback<Void, GalleryFragment> {

    private final GarlaVel content;

    public DeleteContentCallbackGarlaVel(GarlaVel content) {
        this.content = content;
    }

    /**
     * The gallery gets the deleted content itself rather than the response, whose type is Void.
     */
    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<Void> response) {
        target.onContentDeleteSuccess(content);
    }
}
