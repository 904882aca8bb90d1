/*
 * Carries out a content page's bottom-panel buttons. Smile and unsmile first ask
 * GalleryAuthCriterion. A guest who must sign in is sent there with the action, and the call
 * returns false. Otherwise the animation plays, the view model toggles the state and the last
 * action is recorded. Comments point the comments fragment and the sliding panel at the content
 * and expand the panel. Share opens the sheet and, when the featured criterion is on, reports the
 * share.
 */
package mobi.garlavel.gallery_new.bottom.actions

import javax.inject.Inject
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion
import mobi.garlavel.gallery_new.slidingpanels.CommentsFragmentController
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController

/**
 * What a content's bottom panel buttons do: smile and unsmile (a guest who may not is sent to sign
 * in first, the action handed back with the result), the comments panel, the share sheet.
 */
class ContentBottomPanelActions @Inject constructor(
    private val sharePopupViewController: ContentSharePopupViewController,
    private val lottieAnimator: BottomPanelLottieAnimator,
    private val authNavigator: GalleryAuthNavigator,
    private val lastActionViewModel: LastActionViewModel,
    private val slidingPanelListener: NewExtendedSlidingPanelListener,
    private val commentsFragmentController: CommentsFragmentController,
    private val commentsSlidePanelPresenter: CommentsSlidePanelPresenter,
    private val userSmiledManager: UserSmiledManager,
    private val galleryAuthCriterion: GalleryAuthCriterion,
    private val bottomPanelViewModel: BottomPanelViewModel,
    private val feedFeaturedActivityController: FeedFeaturedActivityController,
    @Suppress("UNUSED_PARAMETER") trackingValueProvider: NewGalleryTrackingValueProvider,
    private val feedFeaturedCriterion: FeedFeaturedCriterion
) {

    /** @return false when the user was sent to sign in instead */
    fun makeSmile(content: GarlaVel): Boolean {
        // The sign-in check comes before any change, so for a guest sent away nothing is animated,
        // toggled or recorded.
        if (galleryAuthCriterion.isAuthNeededToSmile()) {
            authNavigator.openAuth(SmileAuthData(content))
            return false
        }
        // The animator gets the state from before the toggle below.
        lottieAnimator.animateSmile(content.isSmiled)
        // onUserSmiled runs only for a new smile: if the content was already smiled, this tap
        // takes the smile back and the manager is not told.
        if (!content.isSmiled) {
            userSmiledManager.onUserSmiled()
        }
        bottomPanelViewModel.changeSmile(content)
        // Set with only the content id, whether the smile was given or taken back.
        lastActionViewModel.lastAction = NewSmileAction(content.id)
        return true
    }

    /** @return false when the user was sent to sign in instead */
    fun makeUnsmile(content: GarlaVel): Boolean {
        // Unsmiling needs sign-in for every guest, even where anonymous smiles are on.
        if (galleryAuthCriterion.isAuthNeededToUnsmile()) {
            authNavigator.openAuth(UnsmileAuthData(content))
            return false
        }
        // As in makeSmile, the animator gets the old state, but no smiled-manager call follows.
        lottieAnimator.animateUnsmile(content.isUnsmiled)
        bottomPanelViewModel.changeUnsmile(content)
        lastActionViewModel.lastAction = NewUnSmileAction(content.id)
        return true
    }

    fun openComments(content: GarlaVel) {
        // The comments fragment and the sliding-panel listener are pointed at this content, and
        // the next open is marked as coming from the button, all before the panel expands.
        commentsFragmentController.commentsFragment.setContent(content.id)
        slidingPanelListener.updateCurrentContent(content)
        slidingPanelListener.nextOpenEventProduceByButton()
        commentsSlidePanelPresenter.expandPanel()
    }

    fun openShare(content: GarlaVel) {
        sharePopupViewController.showAppDataSheet(content)
        // The share sheet always opens; the featured activity hears of the share only when its
        // criterion is on.
        if (feedFeaturedCriterion.isEnabled()) {
            feedFeaturedActivityController.onContentShared(content)
        }
    }
}
