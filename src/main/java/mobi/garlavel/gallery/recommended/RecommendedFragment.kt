/*
 * Shows the recommended feed as a paged gallery and can open comments for content passed in
 * through fragment arguments. Feed requests carry an optional initial content id, which is cleared
 * after the first feed update. waitActualPage opens comments at once if the pager already has a
 * current item. Otherwise it registers CentralPageListener, which opens them on the first central
 * page change and then unregisters itself. Dialog and interstitial controllers follow onStart and
 * onStop, and the unread progress bar follows the view lifecycle.
 */
package mobi.garlavel.gallery.recommended

import android.os.Bundle
import android.view.View

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.controllers.CommentShowController
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryRequester
import mobi.garlavel.gallery.MenuGalleryFragment
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.dialog.GalleryDialogsController
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.kotlin.fragmentArgument

class RecommendedFragment : MenuGalleryFragment() {
    companion object {
        const val ARG_INTENT_INFO_RECOMMENDED = "ARG_INTENT_INFO_RECOMMENDED"

        @JvmStatic
        fun createInstance(args: Bundle?) = RecommendedFragment().apply { arguments = args }
    }

    /**
     * Held in a field so the same instance can be registered with pagerScrollNotifier and later
     * unregistered.
     */
    private val centralPageListener: PagerScrollListener = CentralPageListener()

    /**
     * Set to null once comments have been opened, so neither waitActualPage nor
     * CentralPageListener opens them again.
     */
    private var intentInfo: MonoGalleryIntentInfo? by fragmentArgument(ARG_INTENT_INFO_RECOMMENDED, null)
    /**
     * Initial content id sent with each recommended request until handleFeedUpdated clears it.
     * handlePageChanged also uses it to skip unread handling for that item.
     */
    private var contentId: String? by fragmentArgument("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID", null)

    @Inject
    @field:Named("unreadRecommendedCriterion")
    @JvmField
    var unreadRecommendedCriterion = false

    @Inject
    lateinit var appExperimentsHelper: GarlaVelAppExperimentsHelper

    @Inject
    lateinit var commentShowController: CommentShowController

    @Inject
    lateinit var unreadProgressBarViewController: IUnreadProgressBarViewController

    @Inject
    lateinit var unreadContentCounterViewController: IUnreadContentCounterViewController

    @Inject
    lateinit var recommendedToolbarController: IFeaturedCollectiveTabsToolbarController

    @Inject
    lateinit var mGalleryDialogsController: GalleryDialogsController

    @Inject
    lateinit var mInterstitialOnStartManager: AdOnStartManager

    @Inject
    lateinit var recommendedFeedCriterion: RecommendedFeedCriterion

    override fun getTrackingCategory() = "rec"

    override fun getFromParam() = "rec"

    override fun formatSmiles(content: GarlaVel): String {
        return GarlaVelUtils.numberShortyConvert(
            GarlaVelUtils.calculateContentSmiles(content, false, anonSmilesCriterion.isAnonSmilesEnabled)
                .toLong()
        )
    }

    override fun unsmileAvailable(): Boolean = appExperimentsHelper.dislikeFeatured.isDislikeInFeaturedEnabled

    override fun createRequester(): GalleryRequester<out Any, GalleryFragment> =
        object:GarlaVelFeedGalleryRequester(this){
            // Ignores the limit argument and uses recommendedFeedCriterion.feedLimit instead. The
            // callback is wrapped in RecommendedContentCallback before the request is sent.
            override fun sendFeedRequest(
                prev: String?,
                next: String?,
                limit: Int,
                callback: GarlaVelRestCallback<GarlaVelFeed,GalleryFragment>
            ) {
                GarlaVelRestRequest.Feeds.getRecommended(
                    this@RecommendedFragment, feedTaskTag,
                    recommendedFeedCriterion.feedLimit, prev, next, contentId,
                    RecommendedContentCallback(callback)
                )
            }
        }

    override fun onPageSelected(oldPosition: Int, position: Int) {
        super.onPageSelected(oldPosition, position)
        handlePageChanged(oldPosition, position)
    }

    override fun getDefaultToolbarDecoration() = super.getDefaultToolbarDecoration()
        .addToolbarExtension(recommendedToolbarController)
        .addToolbarExtension(unreadContentCounterViewController)

    /**
     * Clears contentId after the base class has processed the update, so requests sent after the
     * first feed update no longer carry it.
     */
    override fun handleFeedUpdated(direction: Int, feed: GarlaVelFeed?) {
        super.handleFeedUpdated(direction, feed)
        if (contentId != null) {
            contentId = null
        }
    }

    override fun showSmilesByDefault() = true

    override fun onFirstPageSelected() {
        if (!unreadRecommendedCriterion) {
            notificationCounterDelegate.resetRecommendedCounter()
        }
    }

    override fun onDestroyView() {
        unreadProgressBarViewController.detach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        mGalleryDialogsController.attach()
        mInterstitialOnStartManager.attachGalleryDialogsController(mGalleryDialogsController)
    }

    override fun onStop() {
        // Detaches in the reverse order of onStart, so the interstitial manager releases the
        // dialogs controller before that controller is detached.
        mInterstitialOnStartManager.detachGalleryDialogsController()
        mGalleryDialogsController.detach()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unreadProgressBarViewController.attach(view)
    }

    /**
     * Does nothing without a pager controller or intent info. A currentItem of -1 is treated as no
     * page selected yet, so opening comments waits for the listener. Otherwise comments open now
     * and intentInfo is cleared.
     */
    fun waitActualPage() {
        pagerController?.run {
            val info = intentInfo ?: return
            if (currentItem == -1) {
                pagerScrollNotifier.registerListener(centralPageListener)
            } else {
                commentShowController.openCommentsIfNeed(info, commentsFragment, mBottomSlidingLayout)
                intentInfo = null
            }
        }
    }

    /**
     * Only forward moves are reported. For example, a move from -1 to 2 gives fromIndex 1, while a
     * move from 3 to 4 is reported as 3 to 4. Unread handling runs unless the current item is the
     * initial content id.
     */
    private fun handlePageChanged(oldPosition: Int, newPosition: Int) {
        if (oldPosition < newPosition) {
            val fromIndex = if (oldPosition == -1) newPosition - 1 else oldPosition
            contentIdsSendingManager.onSwiped(fromIndex, newPosition)
            if (currentContent != null && currentContent!!.id != contentId) {
                unreadsManager.handleUnreadPageSelected()
            }
        }
    }

    private inner class CentralPageListener : PagerScrollListener {
        override fun onCentralPageChanged(oldPosition: Int, centralPosition: Int) {
            // Unregisters first, so comments open on the first central page change at most.
            // intentInfo is cleared even if it was already null.
            pagerScrollNotifier.unregisterListener(centralPageListener)
            val info = intentInfo
            if (info != null) {
                commentShowController.openCommentsIfNeed(info, commentsFragment, mBottomSlidingLayout)
            }
            intentInfo = null
        }
    }
}
