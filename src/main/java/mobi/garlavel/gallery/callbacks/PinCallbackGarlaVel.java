/*
 * Reports a pin request to the gallery. On success the fragment pins the content by its id; on any
 * error it shows the pin-limit message.
 */
package mobi.garlavel.gallery.callbacks;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Pinning a content to the top of the user's profile; the server refuses more than maxMemes.
 */
public class PinCallbackGarlaVel extends GarlaVelRestCallback<Void, GalleryFragment> {

    private final GarlaVel content;
    private final int maxMemes;

    public PinCallbackGarlaVel(GarlaVel content, int maxMemes) {
        this.content = content;
        this.maxMemes = maxMemes;
    }

    @Override
    public void onSuccessResponse(GalleryFragment target, int code, RestResponse<Void> response) {
        target.onPinContent(content.id);
    }

    @Override
    public void onErrorResponse(GalleryFragment target, int code, GarlaVelRestError error) {
        // Every error, whatever its code, is shown as the limit message. maxMemes both picks the
        // plural form and fills in the number: 5 selects the form for five and shows 5.
        target.showError(target.getResources().getQuantityString(R.plurals.feed_action_pin_limit, maxMemes, maxMemes));
    }
}
