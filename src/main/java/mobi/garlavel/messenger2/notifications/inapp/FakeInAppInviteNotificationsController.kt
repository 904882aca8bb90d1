/*
 * Implements the in-app invite controller with no behaviour, for when in-app invites are switched
 * off.
 */
package mobi.garlavel.messenger2.notifications.inapp

import mobi.garlavel.gallery.ux.GalleryUXStateController

/** In-app invites switched off: nothing is shown. */
class FakeInAppInviteNotificationsController : InAppInviteNotificationsController {

    /**
     * Each method ignores its arguments, so callers may call them in any order without checks.
     */
    override fun attachToGalleryFragment(uxStateController: GalleryUXStateController?) {}

    override fun detachFromGalleryFragment(uxStateController: GalleryUXStateController?) {}

    override fun onChatOpened(chatName: String) {}

    override fun onChatClosed(chatName: String) {}
}
