/*
 * Routes gesture callbacks from gallery items to their effects: plain taps, video taps, double
 * taps, triple taps and long presses. Every public entry point first returns when the UX state
 * controller reports frozen. Tap and long press resolve an item id through the adapter delegate to
 * a position, and then to an adapter item, a holder or a content id. Double and triple taps look
 * content up by id in the content data. Content that is abused or delayed is ignored by every
 * content action. The two tap variants share handleTap and differ only in the action that runs on
 * the holder at the end.
 */
package mobi.garlavel.gallery_new.items.touch

import javax.inject.Inject
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.config.Project
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.items.base.GalleryItemHolder
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewOverlayController
import mobi.garlavel.gallery_new.bottom.actions.ContentBottomPanelActions
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import mobi.garlavel.gallery_new.items.recycleview.GalleryRecyclerViewHapticManager
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController
import mobi.garlavel.util.GarlaVelUtils

@GalleryScope
class ItemTouchManager @Inject constructor(
    private val galleryUXStateController: GalleryUXStateController,
    private val topSlidePanelPresenter: TopSlidePanelPresenter,
    private val overlayController: NewOverlayController,
    private val adapterItemDelegate: AdapterItemDelegate,
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
    private val bottomPanelActions: ContentBottomPanelActions,
    private val contentData: GalleryContentData,
    private val nativeAdSharePopupViewController: NativeAdSharePopupViewController,
    private val contentSharePopupViewController: ContentSharePopupViewController,
    private val galleryRecyclerViewHapticManager: GalleryRecyclerViewHapticManager
) : Manager {

    /**
     * Checks run in a fixed order. An expanded top panel uses up the tap by collapsing, and
     * nothing else happens. Only content items go further. When zoomed, the holder is fitted back
     * and zoom is cleared before action runs, so the action always sees an unzoomed item.
     */
    private fun handleTap(itemId: Long, action: ((GalleryItemHolder) -> Unit)) {
        if (galleryUXStateController.isFrozen) return
        if (topSlidePanelPresenter.isExpanded) {
            topSlidePanelPresenter.collapsePanel()
            return
        }
        val position = adapterItemDelegate.getPositionByItemId(itemId)
        val adapterItem = adapterItemDelegate.getAdapterItem(position)
        // A null item (for example, an unknown position) and any non-content type, such as an ad,
        // end the tap here.
        if (adapterItem == null || adapterItem.type != "TYPE_CONTENT") {
            return
        }
        // Returns silently when the view at that position is missing or is not a
        // GalleryItemHolder.
        val holder = adapterItemDelegate.getViewItemByPosition(position) as? GalleryItemHolder ?: return
        if (overlayController.isZoomed) {
            holder.requestFitUI(true)
            overlayController.setZoomed(adapterItem, false)
        }
        action.invoke(holder)
    }

    /**
     * Smiles on double tap. Unlike single taps, this ignores the top panel and zoom state.
     */
    fun onDoubleTap(contentId: String) {
        if (galleryUXStateController.isFrozen) return
        val content = contentData.getContent(contentId) ?: return
        if (content.isAbused || GarlaVelUtils.isContentDelayed(content)) {
            return
        }
        bottomPanelActions.makeSmile(content)
    }

    /**
     * Ad items open the ad share sheet, and content items open the content share sheet. Haptic
     * feedback follows only a sheet that was shown, so any failed lookup ends with no feedback.
     */
    fun onLongPress(itemId: Long) {
        if (galleryUXStateController.isFrozen) return

        val position = adapterItemDelegate.getPositionByItemId(itemId)
        val adapterItem = adapterItemDelegate.getAdapterItem(position) ?: return
        // Ad items take this branch and never reach the content id lookup below.
        if (adapterItem.type == "TYPE_AD") {
            nativeAdSharePopupViewController.showAdNativeSheet()
            galleryRecyclerViewHapticManager.performForceLongPressHapticFeedback()
            return
        }

        val contentId = adapterItemDelegate.getContentIdByPosition(position) ?: return
        val content = contentData.getContent(contentId) ?: return
        if (content.isAbused || GarlaVelUtils.isContentDelayed(content)) {
            return
        }
        contentSharePopupViewController.showAppDataSheet(content)
        galleryRecyclerViewHapticManager.performForceLongPressHapticFeedback()
    }

    /**
     * Unsmiles on triple tap, but only after three gates pass in order: the project check, the
     * unsmile criterion and the content state.
     */
    fun onTripleTap(contentId: String) {
        if (galleryUXStateController.isFrozen) return
        // Triple-tap unsmile is turned off on GARLAVEL and GARLAVEL_X, whatever the unsmile criterion
        // says.
        if (Project.current == Project.GARLAVEL || Project.current == Project.GARLAVEL_X) {
            return
        }
        if (!galleryUnsmileCriterion.isUnsmileAvailable) {
            return
        }
        val content = contentData.getContent(contentId) ?: return
        if (content.isAbused || GarlaVelUtils.isContentDelayed(content)) {
            return
        }
        bottomPanelActions.makeUnsmile(content)
    }

    fun onTap(itemId: Long) {
        // A plain tap still gets handleTap's panel collapse and zoom reset, with no extra work on
        // the holder.
        handleTap(itemId, NoOpTapAction)
    }

    fun onTapWithVideo(itemId: Long) {
        handleTap(itemId, VideoTapAction)
    }

    /**
     * A stateless object, so no new lambda is created for each tap.
     */
    private object NoOpTapAction : (GalleryItemHolder) -> Unit {
        override fun invoke(holder: GalleryItemHolder) {
            // Plain taps need no extra handling on the holder
        }
    }

    private object VideoTapAction : (GalleryItemHolder) -> Unit {
        override fun invoke(holder: GalleryItemHolder) {
            applyVideoTap(holder)
        }

        private fun applyVideoTap(holder: GalleryItemHolder) {
            // Holders that do not implement the listener get only handleTap's shared effects.
            if (holder is VideoItemTouchListener) {
                holder.onVideoTapped()
            }
        }

    }
}
