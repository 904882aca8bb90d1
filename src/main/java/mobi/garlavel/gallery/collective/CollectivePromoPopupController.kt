/*
 * Shows the collective promo bottom sheet at most once, the first time a collective element loads
 * while this controller is attached. The prefs flag records that the sheet has been shown. The
 * controller starts attached, and detach suppresses showing until attach is called again.
 */
package mobi.garlavel.gallery.collective

import androidx.fragment.app.FragmentManager

import mobi.garlavel.app.prefs.Prefs

class CollectivePromoPopupController(private val fragmentManager: FragmentManager, private val prefs: Prefs) :
    ICollectivePromoPopupController {

    private var attached: Boolean = true

    private companion object {
        const val TAG = "mobi.garlavel.gallery.collective.CollectivePromoPopupController.TAG"
    }

    override fun onCollectiveFirstElementLoaded() {
        if (!attached) {
            return
        }
        if (prefs.getBoolean("collective.promo.popup.shown", false)) {
            return
        }
        // showNow runs before the flag is written, so if it throws, the flag stays false and the
        // next load tries again.
        CollectivePromoBottomSheetFragment().showNow(
            fragmentManager,
            TAG
        )
        prefs.putBoolean("collective.promo.popup.shown", true)
    }

    override fun attach() {
        attached = true
    }

    override fun detach() {
        attached = false
    }
}
