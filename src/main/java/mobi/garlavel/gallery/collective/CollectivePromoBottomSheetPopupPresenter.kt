/*
 * Drives the collective promo bottom sheet. On attach it makes both the close button and the "got
 * it" button dismiss the sheet, logs that the popup was viewed, and freezes the gallery's UX state
 * controller; detach unfreezes it. The "got it" path logs a tap first, because doOnNext runs
 * before the merged subscriber. The gallery controller is looked up on every call from the
 * injected fragment or its parent, so freeze and unfreeze reach the same controller as long as
 * that hierarchy is unchanged between attach and detach.
 */
package mobi.garlavel.gallery.collective

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGalleryFragment

@FragmentScope
class CollectivePromoBottomSheetPopupPresenter @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val fragment: Fragment,
    private val interactions: BaseBottomSheetInteractions
) : BasePresenter() {

    /**
     * Assigned in attach; reading it earlier throws, since it is lateinit.
     */
    private lateinit var viewHolder: NewBaseControllerViewHolder

    // The gallery controller lives either on the fragment itself or on its parent
    private fun findGalleryController(): GalleryUXStateController? {
        val parentFragment = fragment.parentFragment
        return when {
            fragment is NewGalleryFragment -> fragment.galleryUXStateController
            parentFragment is NewGalleryFragment -> parentFragment.galleryUXStateController
            else -> null
        }
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        viewHolder = NewBaseControllerViewHolder(view)
        // containerView!! throws if the holder was built without a container view.
        val closeClicks: Observable<Unit> = viewHolder.containerView!!.findViewById<ImageView>(R.id.btnCollectivePromoPopupClose).clicks()
        val collectiveClicks: Observable<Unit> = viewHolder.containerView!!.findViewById<Button>(R.id.btnCollectivePromoPopupGotIt).clicks()
            .doOnNext { trackCollectiveTapped(it) }
        // Both click streams share one subscription, and a click on either button leads to the
        // same dismiss.
        addDisposable(
            Observable.merge(
                closeClicks,
                collectiveClicks
            ).subscribe { dismissPopup(it) }
        )

        innerEventsTracker.trackPopupCollectiveViewed()

        // When neither the fragment nor its parent is a NewGalleryFragment, this is null and
        // nothing is frozen.
        val controller = findGalleryController()
        controller?.let { it.freeze() }
    }

    override fun detach() {
        // The controller is looked up again here rather than stored at attach; a null result
        // leaves nothing to unfreeze.
        val controller = findGalleryController()
        controller?.let { it.unfreeze() }
        super.detach()
    }

    private fun trackCollectiveTapped(unit: Unit) {
        innerEventsTracker.trackPopupCollectiveTapped()
    }

    private fun dismissPopup(unit: Unit) {
        interactions.dismiss()
    }
}
