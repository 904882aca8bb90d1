/*
 * Runs the action row in a gallery item's header. On attach it asks SharingPopupCriterion whether
 * the More button is wanted and reshapes the header constraints to match. A tap on that button
 * opens the share sheet without social targets for the content passed in the arguments. The click
 * subscription goes to addDisposable, and detach unbinds and drops the view holder.
 */
package mobi.garlavel.gallery_new.items.controllers.header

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
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController

class NewHeaderActionsPresenter @Inject constructor(
    private val sharingPopupCriterion: SharingPopupCriterion,
    private val sharePopupViewController: ContentSharePopupViewController,
) : BasePresenter() {
    private var viewHolder: HeaderViewHolder? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = HeaderViewHolder(view).apply {
            if (sharingPopupCriterion.isSharingPopupWithButtons()) showMoreButton() else hideMoreButton()
        }
        // The content is required: if the Bundle has no parcelable under CONTENT_KEY, the !!
        // throws during attach.
        val content: GarlaVel = args.getParcelable(CONTENT_KEY)!!

        viewHolder!!.containerView!!.findViewById<ImageView>(R.id.ivMore).clicks()
            .subscribe { onMoreClicked(content) }
            .let(::addDisposable)
    }

    override fun detach() {
        super.detach()
        viewHolder?.unbind()
        viewHolder = null
    }

    private fun onMoreClicked(content: GarlaVel) {
        sharePopupViewController.showAppDataSheetWithoutSocial(content)
    }

    private class HeaderViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * Hides the More icon and drops the start constraint of the subscribe tap zone, so the
         * zone no longer hangs off a neighbour. The constraints are cloned from the live layout,
         * edited and applied back.
         */
        fun hideMoreButton() = with(containerView!!) {
            findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
            val constrSet = ConstraintSet()
            constrSet.clone(findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            constrSet.clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
            constrSet.applyTo(findViewById(R.id.clHeaderContainer))
        }

        fun showMoreButton() = with(containerView!!) {
            val constrSet = ConstraintSet()
            constrSet.clone(findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            constrSet.clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
            // Anchors the tap zone's start to the end of the reposter nick, restoring the link
            // that hideMoreButton removes.
            constrSet.connect(R.id.subscribeButtonTapZone, ConstraintSet.START, R.id.reposterNick, ConstraintSet.END)
            constrSet.applyTo(findViewById(R.id.clHeaderContainer))
            findViewById<ImageView>(R.id.ivMore).visibility = View.VISIBLE
        }
    }

    companion object {
        const val CONTENT_KEY =
            "mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter.CONTENT_KEY"
    }
}
