/*
 * Handles bottom-panel taps on a page whose adapter item is a GalleryAdapterFakeSmileProvider.
 * After the same sign-in checks as content pages, smile and unsmile flip flags on the item itself,
 * and share opens the native-ad sheet.
 */
package mobi.garlavel.gallery_new.bottom.actions

import javax.inject.Inject
import mobi.garlavel.gallery.adapter.data.GalleryAdapterFakeSmileProvider
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.auth.NoGalleryAuthData
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController

/**
 * The bottom panel of a native ad's page (as the older gallery's): its smiles stay on the page
 * itself, sent nowhere; share shows the ad's sheet.
 */
class NativeAdItemBottomPanelActions @Inject constructor(
    private val nativeAdSharePopupViewController: NativeAdSharePopupViewController,
    private val lottieAnimator: BottomPanelLottieAnimator,
    private val authNavigator: GalleryAuthNavigator,
    private val galleryAuthCriterion: GalleryAuthCriterion
) {

    fun makeSmile(item: GalleryAdapterFakeSmileProvider): Boolean {
        if (galleryAuthCriterion.isAuthNeededToSmile()) {
            // NoGalleryAuthData carries no action, so once the guest signs in nothing is redone;
            // the flag stays as it was and false is returned.
            authNavigator.openAuth(NoGalleryAuthData)
            return false
        }
        lottieAnimator.animateSmile(item.isSmiled)
        // The animation gets the old state, then the flag flips. For example, an item with
        // isSmiled true animates from true and ends false, which takes the smile back.
        item.isSmiled = !item.isSmiled
        return true
    }

    fun makeUnsmile(item: GalleryAdapterFakeSmileProvider): Boolean {
        if (galleryAuthCriterion.isAuthNeededToUnsmile()) {
            authNavigator.openAuth(NoGalleryAuthData)
            return false
        }
        lottieAnimator.animateUnsmile(item.isUnsmiled)
        // Flips just like the smile flag, without touching isSmiled.
        item.isUnsmiled = !item.isUnsmiled
        return true
    }

    fun openShare() {
        nativeAdSharePopupViewController.showAdNativeSheet()
    }
}
