/*
 * Tells the gallery to unpin a content by its id once the server confirms. Failures go to the
 * failover base callback, since this class overrides no error method.
 */
package mobi.garlavel.gallery.callbacks;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

public class UnpinCallbackGarlaVel extends FailoverGarlaVelRestCallback<Void, GalleryFragment> {

    private final GarlaVel content;

    public UnpinCallbackGarlaVel(GarlaVel content) {
        this.content = content;
    }

    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<Void> response) {
        target.onUnpinContent(content.id);
    }
}
