/*
 * Drives the bottom button panel (smile, unsmile, comments, share) for a single gallery item
 * identified by a content id passed in the attach arguments. On attach it stores that id, wires
 * click streams and several event sources, then binds the panel once from the current content.
 * Every stream resolves the id to a GarlaVel through GalleryContentData or matches it against the
 * id, and then calls updatePanel, which hands the flags to BottomPanelButtonsBinder. The shared
 * contentId is cleared on detach, and from then on the lookups find nothing.
 */
package mobi.garlavel.gallery_new.bottom

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.common.viewmodel.LastAction
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.auth.GalleryAuthData
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController
import mobi.garlavel.gallery_new.bottom.actions.ContentBottomPanelActions
import mobi.garlavel.gallery_new.bottom.binders.BottomPanelButtonsBinder
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewholder.ItemBottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel
import mobi.garlavel.util.ContentUtils
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.rx.widget.throttleClicks

class RealGarlaVelItemBottomPanelPresenter @Inject constructor(
    private val contentData: GalleryContentData,
    private val unsmileCriterion: GalleryUnsmileCriterion,
    private val buttonsBinder: BottomPanelButtonsBinder,
    private val panelActions: ContentBottomPanelActions,
    private val uxStateController: GalleryUXStateController,
    private val blockedUserController: NewGalleryBlockedUserController,
    private val activityResultManager: RxActivityResultManager,
    private val bottomPanelViewModel: BottomPanelViewModel,
    private val sharingActionsViewModel: SharingActionsViewModel,
    private val lastActionViewModel: LastActionViewModel
) : BaseViewPresenter<BottomPanelViewHolder>(), GarlaVelItemBottomPanelPresenter {

    /**
     * Set in attachInternal and reset in detachInternal; while it is null, findContent returns
     * null, so the click and id-based streams emit nothing.
     */
    private var contentId: String? = null

    override fun createViewHolder(view: View): BottomPanelViewHolder {
        return ItemBottomPanelViewHolder(view).apply {
            // The binder prepares each new view holder once, before attachInternal subscribes to
            // its buttons.
            buttonsBinder.initBottomPanel(this)
        }
    }

    override fun BottomPanelViewHolder.attachInternal(args: Bundle) {
        // If this argument is missing, contentId stays null and every lookup comes back empty, so
        // the panel is never bound.
        contentId = args.getString("arg.content.id")
        Assert.assertNotNull("content id is null", contentId)
        bindClickListeners()
        observeGalleryState()
        observeBlockedContent()
        observeViewModelContent()
        observeSmileAuthResults()
        observeUnsmileAuthResults()
        observeSharingContent()
        // The initial bind runs after all subscriptions exist; if the content is not in
        // contentData yet, the panel waits for one of the streams to supply it.
        findContent()?.let(::updatePanel)
    }

    override fun BottomPanelViewHolder.detachInternal() {
        contentId = null
    }

    private fun bindClickListeners() {
        requireViewHolder().run {
            // Each throttled click is replaced by the content as it is at click time, so the
            // handlers always get fresh data rather than a stale captured copy.
            smileButton().throttleClicks()
                .compose(reloadTransformer)
                .subscribe(::applySmile)
                .addTo(this@RealGarlaVelItemBottomPanelPresenter)

            unsmileButton().throttleClicks()
                .filter { unsmileCriterion.isUnsmileAvailable }
                .compose(reloadTransformer)
                .subscribe(::applyUnsmile)
                .addTo(this@RealGarlaVelItemBottomPanelPresenter)

            commentsButton().throttleClicks()
                .compose(reloadTransformer)
                .subscribe(panelActions::openComments)
                .addTo(this@RealGarlaVelItemBottomPanelPresenter)

            activityButton().throttleClicks()
                .compose(reloadTransformer)
                .subscribe(panelActions::openShare)
                .addTo(this@RealGarlaVelItemBottomPanelPresenter)
        }
    }

    private fun updatePanel(data: GarlaVel) {
        // The enabled flag is true only when the gallery is not frozen and the author is not
        // blocked; for example, a non-frozen gallery showing a blocked user's item passes false.
        buttonsBinder.bindButtons(
            requireViewHolder(),
            data.isSmiled,
            data.isUnsmiled,
            data.isAbused,
            GarlaVelUtils.isContentDelayed(data),
            !uxStateController.isFrozen && !ContentUtils.isFromBlockedUser(data),
            data
        )
    }

    // region Clicks
    private fun applySmile(data: GarlaVel) {
        // The panel is redrawn only when the action reports success; on false the buttons keep
        // their previous state.
        if (panelActions.makeSmile(data)) {
            updatePanel(data)
        }
    }

    private fun applyUnsmile(data: GarlaVel) {
        if (panelActions.makeUnsmile(data)) {
            updatePanel(data)
        }
    }
    // endregion Clicks

    private fun observeGalleryState() {
        // The state payload is ignored; each change re-fetches this panel's content and rebinds
        // it, for example after a freeze.
        uxStateController.onGalleryStateChangedObservable
            .compose(reloadTransformer)
            .subscribe(::updatePanel)
            .addTo(this)
    }

    private fun observeBlockedContent() {
        // Emits ids of blocked content; idToContentTransformer lets through only the id of this
        // panel's item.
        blockedUserController.blockedContentIdsObservable
            .compose(idToContentTransformer)
            .subscribe(::updatePanel)
            .addTo(this)
    }

    private fun observeViewModelContent() {
        // Unlike the click streams, this binds the emitted object itself after checking its id,
        // with no re-fetch from contentData.
        bottomPanelViewModel.contentObservable
            .filter(::matchesCurrentContent)
            .subscribe(::updatePanel)
            .addTo(this)
    }

    /**
     * Both request codes are also observed in observeUnsmileAuthResults; the type filters make
     * sure a given auth result or last action reaches only the smile or only the unsmile handler.
     */
    private fun observeSmileAuthResults() {
        // auth screen result
        activityResultManager.observeOkResult(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter(::isSmileAuth)
            .map(::smileAuthContentId)
            .compose(idToContentTransformer)
            .subscribe(::applySmileAfterAuth)
            .addTo(this)

        // result that replays the last pending action
        activityResultManager.observeOkResult(376)
            .map(::fetchLastAction)
            .filter(::isNewSmileAction)
            .map(::newSmileContentId)
            .compose(idToContentTransformer)
            .subscribe(::applySmileFromLastAction)
            .addTo(this)
    }

    /**
     * Same effect as applySmile: the redraw happens only when makeSmile returns true.
     */
    private fun applySmileAfterAuth(data: GarlaVel) {
        if (panelActions.makeSmile(data)) updatePanel(data)
    }

    private fun applySmileFromLastAction(data: GarlaVel) {
        if (panelActions.makeSmile(data)) updatePanel(data)
    }

    /**
     * Mirrors observeSmileAuthResults but keeps only UnsmileAuthData and NewUnSmileAction.
     */
    private fun observeUnsmileAuthResults() {
        activityResultManager.observeOkResult(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter(::isUnsmileAuth)
            .map(::unsmileAuthContentId)
            .compose(idToContentTransformer)
            .subscribe(::applyUnsmileAfterAuth)
            .addTo(this)

        // The action comes from lastActionViewModel at the moment the result arrives, not from the
        // result's own data.
        activityResultManager.observeOkResult(376)
            .map(::fetchLastActionForUnsmile)
            .filter(::isNewUnsmileAction)
            .map(::newUnsmileContentId)
            .compose(idToContentTransformer)
            .subscribe(::applyUnsmileFromLastAction)
            .addTo(this)
    }

    private fun applyUnsmileAfterAuth(data: GarlaVel) {
        if (panelActions.makeUnsmile(data)) updatePanel(data)
    }

    private fun applyUnsmileFromLastAction(data: GarlaVel) {
        if (panelActions.makeUnsmile(data)) updatePanel(data)
    }

    private fun observeSharingContent() {
        sharingActionsViewModel.contentObservable
            .filter(::matchesSharingContent)
            .subscribe(::updatePanel)
            .addTo(this)
    }

    /**
     * A new transformer is built on each access. Every upstream event becomes the current content
     * or an empty stream, and because each inner stream completes at once, switchMap cancels
     * nothing in practice.
     */
    private val reloadTransformer: ObservableTransformer<Any, GarlaVel>
        get() = ObservableTransformer { events -> events.switchMap { findContent()?.let { Observable.just(it) } ?: Observable.empty() } }

    private val idToContentTransformer: ObservableTransformer<String, GarlaVel>
        get() = ObservableTransformer {
            // Example: an incoming id "a" while this panel shows "b" gives Observable.empty(), so
            // only the matching panel reacts.
            it.switchMap { id -> findContent()?.let { data -> if (data.id == id) Observable.just(data) else null } ?: Observable.empty() }
        }

    /**
     * Returns null after detach or when contentData has no entry for the id.
     */
    private fun findContent(): GarlaVel? = contentId?.let { contentData.getContent(it) }

    private fun matchesCurrentContent(data: GarlaVel): Boolean =
        data.id == contentId

    private fun matchesSharingContent(data: GarlaVel): Boolean =
        data.id == contentId

    private fun isSmileAuth(authData: GalleryAuthData): Boolean =
        authData is SmileAuthData

    /**
     * The cast depends on isSmileAuth running earlier in the chain; with that filter removed, an
     * unsmile result would throw ClassCastException here.
     */
    private fun smileAuthContentId(authData: GalleryAuthData): String =
        (authData as SmileAuthData).content.id

    private fun fetchLastAction(data: ActivityResult.Data): LastAction =
        lastActionViewModel.lastAction

    private fun isNewSmileAction(action: LastAction): Boolean =
        action is NewSmileAction

    /**
     * The cast depends on isNewSmileAction filtering first.
     */
    private fun newSmileContentId(action: LastAction): String =
        (action as NewSmileAction).contentId

    private fun isUnsmileAuth(authData: GalleryAuthData): Boolean =
        authData is UnsmileAuthData

    /**
     * The cast depends on isUnsmileAuth filtering first.
     */
    private fun unsmileAuthContentId(authData: GalleryAuthData): String =
        (authData as UnsmileAuthData).content.id

    private fun fetchLastActionForUnsmile(data: ActivityResult.Data): LastAction =
        lastActionViewModel.lastAction

    private fun isNewUnsmileAction(action: LastAction): Boolean =
        action is NewUnSmileAction

    /**
     * The cast depends on isNewUnsmileAction filtering first.
     */
    private fun newUnsmileContentId(action: LastAction): String =
        (action as NewUnSmileAction).contentId
}
