/*
 * Sends a content to a chat through the share controller's CHAT action, started from the gallery
 * fragment. A guest is sent to sign-in first and nothing is shared on that tap. A signed-in user's
 * share carries the feed's tracking category and value in a bundle.
 */
package mobi.garlavel.social.share.actions.chat

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ContentAction

/**
 * The share sheet's send to a chat: the share screen's chat target with the feed's tracking
 * (a guest signs in first).
 */
class ChatSharingController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val trackingValueProvider: TrackingValueProvider,
    private val authSessionManager: AuthSessionManager,
    private val shareController: ShareController
) {

    fun shareToChat(content: GarlaVel) {
        if (!authSessionManager.isUserLoggedIn) {
            galleryFragment.startActivityForResult(AuthActivity.createAuthIntent(galleryFragment.requireActivity(), "share_chat"), 0)
            return
        }
        // Both tracking values are read when the action runs, so the share is tagged with the feed
        // the provider reports at that moment.
        val data = Bundle()
        data.putString("INTENT_DATA_TRACKING_CATEGORY", trackingValueProvider.category)
        data.putString("INTENT_DATA_TRACKING_VALUE", trackingValueProvider.value)
        // The tracking provider itself is passed as well, next to the bundle that holds a copy of
        // its current values.
        shareController.shareContent(galleryFragment, content, ContentAction.CHAT, data, trackingValueProvider)
    }
}
