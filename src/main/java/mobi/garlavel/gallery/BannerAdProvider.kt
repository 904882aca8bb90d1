package mobi.garlavel.gallery

import android.view.View
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.main.ad.BannerAdController

/**
 * Shows the banner under a feed's page, or hides it: it is hidden on ad pages, while the keyboard
 * is open, and when the feed shows double natives in its place.
 */
class BannerAdProvider @Inject constructor(
    private val controller: BannerAdController,
    private val keyboardController: KeyboardController,
    private val config: DoubleNativeConfig
) {

    fun showAd(show: Boolean, item: GalleryAdapterItem?) {
        val visible = show && item != null && item.type != TYPE_AD &&
            !keyboardController.isKeyboardOpened && !config.isDoubleNativeEnabled
        controller.setAdVisible(if (visible) View.VISIBLE else View.GONE)
    }

    private companion object {
        const val TYPE_AD = "TYPE_AD"
    }
}
