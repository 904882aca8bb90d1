/*
 * Shows snack notifications and toasts for the gallery. When banner animation is enabled the snack
 * is attached to the activity, otherwise to the fragment's notification host. The overloads
 * without a delay pass 0, and destroy only forwards to snackHelper.
 */
package mobi.garlavel.gallery_new

import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.util.SnackHelper

@GalleryScope
class NewGallerySnackViewer @Inject constructor(
    private val snackHelper: SnackHelper,
    private val galleryFragment: NewGalleryFragment,
    private val bannerAnimationConfig: DoubleNativeBannerAnimationConfig
) {

    fun showNotification(textId: Int) {
        showNotification(textId, delay = 0L)
    }

    fun showNotification(textId: Int, delay: Long) {
        // Every notification path that calls requireActivity needs the fragment to be attached, or
        // that call throws IllegalStateException.
        if (bannerAnimationConfig.isAnimationEnabled()) {
            snackHelper.showNotification(galleryFragment.requireActivity(), textId, delay)
        } else {
            snackHelper.showNotification(galleryFragment.getNotificationHost(), textId, delay)
        }
    }

    fun showNotification(text: String) {
        showNotification(text, delay = 0L)
    }

    fun showNotification(text: String, delay: Long) {
        if (bannerAnimationConfig.isAnimationEnabled()) {
            snackHelper.showNotification(galleryFragment.requireActivity(), text, delay)
        } else {
            snackHelper.showNotification(galleryFragment.getNotificationHost(), text, delay)
        }
    }

    fun showToast(textId: Int) {
        // Toasts skip both the banner-animation check and snackHelper, so destroy has no effect on
        // them.
        NoteController.toasts().showNotification(galleryFragment.requireActivity(), textId)
    }

    fun destroy() {
        snackHelper.destroy()
    }
}
