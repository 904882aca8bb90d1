/*
 * Renders trending comments, taken from the gallery's extra-element payload, in a list with a
 * header, and opens the single-item gallery for a tapped comment. attach reads the
 * "trending_comments" payload and sets the header text according to the experiment type. It then
 * feeds a new adapter and restores the saved state of the list and coordinator views. detach saves
 * the state of those same two views under the same tags, then unbinds. The holder exists only
 * between attach and detach, while comments outlives it and keeps the last non-null list the
 * payload supplied.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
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
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.trandingcomments.data.TrendingCommentsType
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rv.SwipableRecyclerView

class ElementsTrendingCommentsViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val stateHolder: FragmentViewStateHolder,
    private val commentBinder: TrendingCommentsCommentBinder,
    private val innerEventsTracker: InnerEventsTracker,
    private val galleryItemsProvider: GalleryItemsProvider,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val elementItemDecorator: ElementItemDecorator,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Null before attach finishes and after detach, so the ?. in detach skips saving state when
     * nothing was attached.
     */
    private var holder: HeaderedListViewHolder? = null

    @VisibleForTesting
    internal var comments: List<@JvmSuppressWildcards Comment> = emptyList()

    private fun onItemClicked(comment: Comment) {
        innerEventsTracker.trackTrendingCommentsTapped()
        // Built from the comment's cid and id.
        val galleryIntentInfo = MonoGalleryIntentInfo(comment.cid, comment.id, 0)
        val intent = Navigator.navigateToMonoGallery(activity, galleryIntentInfo)
        // The intent is handed to the navigation proxy instead of being started directly on the
        // activity.
        navigationControllerProxy.processStartIntent(intent)
    }

    override fun attach(view: View) {
        super.attach(view)
        elementItemDecorator.decorate(view)

        val data = galleryItemsProvider.itemsData
        val payload = ExtraElementsPayloadUtil.getItemExtraElement(data, "trending_comments")
        // With no payload, or no comments in it, the list from an earlier attach is shown again;
        // on the first attach that list is empty.
        payload?.comments?.let {
            comments = it
        }
        val holder = HeaderedListViewHolder(view)
        // Every type other than DEFAULT counts as the simple variant. DEFAULT hides the
        // description, and any other type shows it.
        val isSimpleExperiment =
            appExperimentsHelper.trendingComments.trendingCommentsType != TrendingCommentsType.DEFAULT

        ViewUtils.setVisibility(
            arrayOf<View>(holder.containerView!!.findViewById<TextView>(R.id.headeredListDescription)),
            isSimpleExperiment
        )
        // The description text is set only when it is visible; the title below is always set.
        if (isSimpleExperiment) {
            holder.containerView!!.findViewById<TextView>(R.id.headeredListDescription).text =
                view.context.getString(R.string.element_trending_comments_description)
        }
        holder.containerView!!.findViewById<TextView>(R.id.headeredListTitle).text =
            view.context.getString(R.string.element_trending_comments_title)
        // A new adapter is made on each attach, and taps on its items go to onItemClicked.
        val adapter = TrendingCommentsAdapter(commentBinder, this::onItemClicked)
        adapter.submitList(comments)
        holder.containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList).adapter = adapter
        // These tags match the ones detach saves with, so a re-attached list and header come back
        // to their saved state.
        stateHolder.restoreState(LIST_SAVE_STATE_TAG, holder.containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList))
        stateHolder.restoreState(HEADER_SAVE_STAGE_TAG, holder.containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator))
        // Stored last, so detach only acts on a holder that attach fully set up.
        this.holder = holder
    }

    override fun detach() {
        holder?.apply {
            // Saving happens before unbind, because unbind removes the list's adapter.
            stateHolder.saveState(
                HEADER_SAVE_STAGE_TAG,
                containerView!!.findViewById<CoordinatorLayout>(R.id.headeredCoordinator)
            )
            stateHolder.saveState(
                LIST_SAVE_STATE_TAG,
                containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList)
            )
            unbind()
        }
        holder = null
        super.detach()
    }

    override fun onAppearedChanged(isNowAppeared: Boolean) {
        super.onAppearedChanged(isNowAppeared)
        if (isNowAppeared) {
            innerEventsTracker.trackTrendingCommentsViewed()
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_element_headered_list
    }

    private class HeaderedListViewHolder(itemView: View) : NewBaseControllerViewHolder(itemView) {

        /**
         * Replaces the list's start margin with the comments_default_left_margin dimension. list
         * and the second lookup refer to the same view.
         */
        init {
            val list = containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList)

            val layoutParams = containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList)
                .layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.marginStart =
                itemView.resources.getDimensionPixelSize(R.dimen.comments_default_left_margin)
            list.layoutParams = layoutParams
        }


        /**
         * Removing the adapter drops the list's reference to it, and with it the click callback
         * back into this controller.
         */
        override fun unbind() {
            containerView!!.findViewById<SwipableRecyclerView>(R.id.headeredList).adapter = null
            super.unbind()
        }
    }

    /**
     * These strings are the keys that saved state is stored under. Changing them would stop attach
     * from finding the state that detach saved with the old keys.
     */
    private companion object {
        @Deprecated("Unavailable rules for rename! Needed for compatibility")
        const val LIST_SAVE_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsTrendingCommentsViewController.LIST_SAVE_STATE_TAG"

        @Deprecated("Unavailable rules for rename! Needed for compatibility")
        const val HEADER_SAVE_STAGE_TAG =
            "mobi.garlavel.gallery.items.elements.trandingcomments.ElementsTrendingCommentsViewController.HEADER_SAVE_STAGE_TAG"
    }
}
