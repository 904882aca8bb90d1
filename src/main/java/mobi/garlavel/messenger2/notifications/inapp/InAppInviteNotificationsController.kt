package mobi.garlavel.messenger2.notifications.inapp

import mobi.garlavel.gallery.ux.GalleryUXStateController

/**
 * Shows the user's new chat invites over the gallery while it is not frozen; an opened chat's
 * invite is not shown.
 */
interface InAppInviteNotificationsController {

    fun attachToGalleryFragment(uxStateController: GalleryUXStateController?)

    fun detachFromGalleryFragment(uxStateController: GalleryUXStateController?)

    fun onChatOpened(chatName: String)

    fun onChatClosed(chatName: String)
}
