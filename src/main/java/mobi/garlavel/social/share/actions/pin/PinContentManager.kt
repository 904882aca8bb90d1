/*
 * Pins or unpins a content on the user's profile through REST calls from the gallery fragment.
 * pin(content, true) sends putPin only when the pinned memes feature is enabled. pin(content,
 * false) sends deletePin with no feature check. One callback class serves both: success writes the
 * requested state to content.isPinned, and a failed pin shows the limit message.
 */
package mobi.garlavel.social.share.actions.pin

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGallerySnackViewer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The share sheet's pin and unpin of one's own content on the profile; pinning needs the pinned
 * memes feature, and the server refuses more than its maximum.
 */
class PinContentManager @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val snackViewer: NewGallerySnackViewer
) {

    fun pin(content: GarlaVel, pin: Boolean) {
        if (!pin) {
            GarlaVelRestRequest.Content.deletePin(galleryFragment, TAG, content.id, PinCallback(content, false))
        } else if (featuresHelper.pinnedMemesParams.isEnabled()) {
            GarlaVelRestRequest.Content.putPin(galleryFragment, TAG, content.id, PinCallback(content, true))
        }
    }

    private inner class PinCallback(
        private val content: GarlaVel,
        private val pin: Boolean
    ) : GarlaVelRestCallback<Void, NewGalleryFragment>() {

        override fun onSuccessResponse(target: NewGalleryFragment, code: Int, response: RestResponse<Void>?) {
            content.isPinned = pin
        }

        override fun onErrorResponse(target: NewGalleryFragment, code: Int, error: GarlaVelRestError?) {
            // Any error on a pin is shown as the limit message, whatever its code. A failed unpin
            // shows nothing and keeps isPinned as it was.
            if (pin) {
                // The same number picks the plural form and fills its placeholder. For example, a
                // maximum of 3 selects the form for 3 and shows 3.
                val maxMemes = featuresHelper.pinnedMemesParams.maxMemes.toInt()
                snackViewer.showNotification(target.resources.getQuantityString(R.plurals.feed_action_pin_limit, maxMemes, maxMemes))
            }
        }
    }

    private companion object {
        const val TAG = "PinContentManager"
    }
}
