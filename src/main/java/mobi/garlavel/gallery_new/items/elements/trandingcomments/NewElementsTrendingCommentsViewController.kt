/*
 * Shows the trending comments carried in the gallery items' extra payload as a titled list. attach
 * reads the comments, sets the title, and shows the description only when the trending-comments
 * experiment type is not DEFAULT. It then fills an adapter and restores the saved state of the
 * list and the coordinator under two fixed tags. detach saves both states under the same tags,
 * then unbinds, which detaches the adapter. Tapping a comment logs an event and opens the mono
 * gallery through the navigation proxy.
 */
package mobi.garlavel.gallery_new.items.elements.trandingcomments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsAdapter
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsCommentBinder
import mobi.garlavel.gallery.items.elements.trandingcomments.data.TrendingCommentsType
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rv.SwipableRecyclerView

class NewElementsTrendingCommentsViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val stateHolder: FragmentViewStateHolder,
    private val commentBinder: TrendingCommentsCommentBinder,
    private val eventsTracker: InnerEventsTracker,
    private val itemsProvider: GalleryItemsProvider,
    private val navigationProxy: NavigationControllerProxy,
    private val itemDecorator: ElementItemDecorator,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private var viewHolder: TrendingCommentsViewHolder? = null
    /**
     * Kept across attach cycles: if a later payload has no trending comments, the previous list is
     * shown again, and it starts out empty.
     */
    private var comments: List<Comment> = emptyList()

    private fun onItemClicked(comment: Comment) {
        eventsTracker.trackTrendingCommentsTapped()
        val info = MonoGalleryIntentInfo(comment.cid, comment.id, 0)
        val intent = Navigator.navigateToMonoGallery(activity, info)
        // Started through the navigation proxy rather than directly on the activity.
        navigationProxy.processStartIntent(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_element_headered_list
    }

    override fun attach(view: View) {
        super.attach(view)
        itemDecorator.decorate(view)
        val itemsData = itemsProvider.getItemsData()

        // A null element or null comments leaves the current list unchanged.
        ExtraElementsPayloadUtil.getItemExtraElement(itemsData, "trending_comments")?.comments?.let {
            comments = it
        }
        val viewHolder = TrendingCommentsViewHolder(view)
        // Any type other than DEFAULT counts as enabled.
        val isTrendingCommentsExperimentEnabled = experimentsHelper.trendingComments.trendingCommentsType != TrendingCommentsType.DEFAULT
        // Visibility is set in both directions, so the description is hidden again whenever the
        // experiment is off.
        ViewUtils.setVisibility(
            viewHolder.containerView!!.findViewById<TextView>(R.id.headeredListDescription),
            isTrendingCommentsExperimentEnabled
        )
        if (isTrendingCommentsExperimentEnabled) {
            viewHolder.containerView!!.findViewById<TextView>(R.id.headeredListDescription).setText(R.string.element_trending_comments_description)
        }
        viewHolder.containerView!!.findViewById<TextView>(R.id.headeredListTitle).setText(R.string.element_trending_comments_title)
        val adapter = TrendingCommentsAdapter(commentBinder) { onItemClicked(it) }
        // The list is submitted before the adapter is attached to the view.
        adapter.submitList(comments)
        viewHolder.containerView!!
            .findViewById<SwipableRecyclerView>(R.id.headeredList)
            .setAdapter(adapter)
        // The tags must match the ones used in detach, or the saved state will not be restored.
        stateHolder.restoreState(LIST_SAVE_STATE_TAG, viewHolder.containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList))
        stateHolder.restoreState(HEADER_SAVE_STAGE_TAG, viewHolder.containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator))
        // Stored only once setup is done; detach checks for null, so calling it without a
        // completed attach does nothing but call super.
        this.viewHolder = viewHolder
    }

    override fun detach() {
        viewHolder?.apply {
            stateHolder.saveState(HEADER_SAVE_STAGE_TAG, containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator))
            stateHolder.saveState(LIST_SAVE_STATE_TAG, containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList))
            unbind()
        }
        // Cleared so that a repeated detach does not save state from, or unbind, a holder that is
        // already released.
        viewHolder = null
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            eventsTracker.trackTrendingCommentsViewed()
        }
    }

    private class TrendingCommentsViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        init {
            (containerView!!.findViewById<View>(R.id.headeredList).layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = view.resources.getDimensionPixelSize(R.dimen.comments_default_left_margin)
                // The params are reassigned rather than only mutated, so the view picks up the new
                // margin.
                containerView!!.findViewById<View>(R.id.headeredList).layoutParams = this
            }
        }

        override fun unbind() {
            // Removing the adapter drops its click lambda, which holds a reference to this
            // controller.
            containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList).setAdapter(null)
            super.unbind()
        }
    }

    private companion object {
        /**
         * Keys for stateHolder; their values must stay the same for saves and restores to match.
         */
        const val LIST_SAVE_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsTrendingCommentsViewController.LIST_SAVE_STATE_TAG"
        const val HEADER_SAVE_STAGE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsTrendingCommentsViewController.HEADER_SAVE_STAGE_TAG"
    }
}
