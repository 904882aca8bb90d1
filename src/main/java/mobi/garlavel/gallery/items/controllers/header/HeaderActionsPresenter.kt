/*
 * Wires the header's more button: attach builds a view holder, shows or hides the button and
 * re-anchors the subscribe tap zone according to the sharing popup criterion, then subscribes to
 * button clicks that open the share data sheet for the GarlaVel passed in the arguments. Clicks
 * are dropped while isEnabled is false. Detach unbinds and clears the holder, so the holder exists
 * only between attach and detach.
 */
package mobi.garlavel.gallery.items.controllers.header

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.SharePopupViewController
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

/**
 * Presents the actions of a content header.
 */
class HeaderActionsPresenter @Inject constructor(
        private val sharingPopupCriterion: SharingPopupCriterion,
        private val galleryFragment: GalleryFragment,
        private val sharePopupViewController: SharePopupViewController) : BasePresenter() {

    companion object {
        /**
         * Bundle key under which attach expects the parcelable GarlaVel.
         */
        const val CONTENT_KEY = "mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter.CONTENT_KEY"
    }

    private var viewHolder: HeaderViewHolder? = null
    /**
     * Read on every click through shouldHandleClick, so clearing it ignores clicks without ending
     * the subscription.
     */
    var isEnabled = true

    /**
     * Requires args to hold an GarlaVel under CONTENT_KEY, or attach throws.
     */
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = HeaderViewHolder(view).apply {
            // Both branches clear the tap zone's START constraint; only showMoreButton connects it
            // again, to the reposter nick's end.
            if(sharingPopupCriterion.isSharingPopupWithButtons()) {
                showMoreButton()
            } else {
                hideMoreButton()
            }
        }
        // The !! throws when the key is missing, and the content is read once, so every later
        // click shows this same GarlaVel.
        val garlaVel = args.getParcelable<GarlaVel>(CONTENT_KEY)!!
        addDisposable(viewHolder!!.containerView!!.findViewById<ImageView>(R.id.ivMore)
                .clicks()
                .filter(::shouldHandleClick)
                .subscribe { showDataSheet(garlaVel) })
    }

    override fun detach() {
        super.detach()
        viewHolder?.unbind()
        viewHolder = null
    }

    /**
     * The Unit argument is ignored; it exists only so the method fits filter as a predicate.
     */
    private fun shouldHandleClick(unit: Unit) = isEnabled

    private fun showDataSheet(content: GarlaVel) {
        // The delete permission is asked of the fragment at click time, not at attach time.
        sharePopupViewController.showAppDataSheetWithoutSocial(content, galleryFragment.canDeleteOwnContent())
    }

    private class HeaderViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        fun hideMoreButton() {
            val ivMore = containerView!!.findViewById<ImageView>(R.id.ivMore)
            ivMore.visibility = View.GONE
            val constraintSet = ConstraintSet()
            constraintSet.clone(containerView!!.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            // With ivMore gone, the tap zone keeps no START link and is placed by its other
            // constraints.
            constraintSet.clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
            constraintSet.applyTo(containerView!!.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
        }

        fun showMoreButton() {
            val constraintSet = ConstraintSet()
            constraintSet.clone(containerView!!.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            constraintSet.clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
            // Cloning first keeps the layout's other constraints, because applyTo replaces them
            // with the whole set.
            constraintSet.connect(R.id.subscribeButtonTapZone, ConstraintSet.START, R.id.reposterNick, ConstraintSet.END)
            constraintSet.applyTo(containerView!!.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            val ivMore = containerView!!.findViewById<ImageView>(R.id.ivMore)
            ivMore.visibility = View.VISIBLE
        }
    }
}
