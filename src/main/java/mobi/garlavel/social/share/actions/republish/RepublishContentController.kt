/*
 * Toggles whether the signed-in user has republished a content, through the REST API from the
 * gallery fragment. toggleRepublish reads the current isRepublished flag to choose between
 * republishing and taking the content back. One RepublishCallback per request then applies the
 * server's answer to the same content object. A guest is sent to sign-in, and nothing is sent on
 * that tap.
 */
package mobi.garlavel.social.share.actions.republish

import javax.inject.Inject
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGallerySnackViewer
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The share sheet's republish: a content not yet republished is republished to the user's profile,
 * a republished one is taken back (a guest signs in first). The content's state and count follow
 * the server's answer.
 */
class RepublishContentController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val trackingValueProvider: TrackingValueProvider,
    private val authSessionManager: AuthSessionManager,
    private val snackViewer: NewGallerySnackViewer
) {

    fun toggleRepublish(content: GarlaVel) {
        if (!authSessionManager.isUserLoggedIn) {
            galleryFragment.startActivityForResult(AuthActivity.createAuthIntent(galleryFragment.requireActivity(), "republish_content"), 0)
            return
        }
        // The source and the category both come from the same tracking category, and both request
        // kinds take them.
        val source = content.getFeedSource(trackingValueProvider.category)
        // The direction is fixed when the request is sent and stored in the callback. For example,
        // a content with isRepublished false sends republishContent, and the callback later sets
        // the flag to true.
        val republish = !content.isRepublished
        val callback = RepublishCallback(content, republish)
        if (republish) {
            GarlaVelRestRequest.Content.republishContent(galleryFragment, TAG, content.id, source, trackingValueProvider.category, callback)
        } else {
            GarlaVelRestRequest.Content.deleteRepublishContent(galleryFragment, TAG, content.id, source, trackingValueProvider.category, callback)
        }
    }

    private inner class RepublishCallback(
        private val content: GarlaVel,
        private val republish: Boolean
    ) : GarlaVelRestCallback<RepublishedCounter, NewGalleryFragment>() {

        override fun onSuccessResponse(target: NewGalleryFragment, code: Int, response: RestResponse<RepublishedCounter>?) {
            content.isRepublished = republish
            // The count is replaced by the server's number rather than incremented, and left as it
            // was when the response has no data.
            response?.data?.let { content.num.republished = it.numRepublished }
            // Only a republish shows the notification; taking a content back changes its state
            // silently.
            if (republish) {
                snackViewer.showNotification(R.string.feed_action_first_republication_alert)
            }
        }

        override fun onErrorResponse(target: NewGalleryFragment, code: Int, error: GarlaVelRestError?) {
            // "already" answers mean the server has the state asked for
            if (error?.error == "already_republished") {
                // Only already_republished is handled; any other error leaves the flag and the
                // count as they were.
                content.isRepublished = true
            }
        }
    }

    private companion object {
        const val TAG = "RepublishContentController"
    }
}
