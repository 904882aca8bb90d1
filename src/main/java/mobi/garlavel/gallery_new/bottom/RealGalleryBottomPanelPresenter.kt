/*
 * Drives a gallery's bottom action panel: it wires the smile, unsmile, comments and share buttons
 * and keeps their state and the overlay matched to the item currently shown. Clicks, UX state
 * changes, content, sharing and blocked-id updates, and activity results are all turned into the
 * current GalleryItemContainer read from galleryContentData, then passed to updatePanel, which
 * binds the buttons first and the overlay second. Streams that carry a content id only go on when
 * that id matches the current item, so updates about other items are dropped. Every subscription
 * is registered through addDisposable in attachInternal, and detachInternal clears running
 * animations.
 */
package mobi.garlavel.gallery_new.bottom

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.animation.AnimationsManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.rx.livedata.toObservable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery.GalleryUIState
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterFakeSmileProvider
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.content.GalleryItemContainer
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewOverlayController
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController
import mobi.garlavel.gallery_new.bottom.actions.GalleryBottomPanelActions
import mobi.garlavel.gallery_new.bottom.binders.BottomPanelButtonsBinder
import mobi.garlavel.gallery_new.bottom.binders.GalleryBottomPanelOverlayBinder
import mobi.garlavel.gallery_new.bottom.utils.FakeContentProvider
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewholder.GalleryBottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import mobi.garlavel.gallery_new.state.GalleryUIStateProvider
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel
import mobi.garlavel.util.ContentUtils
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.rx.widget.throttleClicks

class RealGalleryBottomPanelPresenter @Inject constructor(
    private val galleryContentData: GalleryContentData,
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
    private val bottomPanelButtonsBinder: BottomPanelButtonsBinder,
    private val overlayController: NewOverlayController,
    private val galleryBottomPanelOverlayBinder: GalleryBottomPanelOverlayBinder,
    private val galleryBottomPanelActions: GalleryBottomPanelActions,
    private val galleryUXStateController: GalleryUXStateController,
    private val galleryBlockedUserController: NewGalleryBlockedUserController,
    private val rxActivityResultManager: RxActivityResultManager,
    private val bottomPanelViewModel: BottomPanelViewModel,
    private val sharingActionsViewModel: SharingActionsViewModel,
    private val lastActionViewModel: LastActionViewModel,
    private val galleryUIStateProvider: GalleryUIStateProvider,
    private val fakeContentProvider: FakeContentProvider
) : BaseViewPresenter<BottomPanelViewHolder>(), GalleryBottomPanelPresenter {

    /**
     * Shared by every overlay binding so that detachInternal can clear whatever overlay animation
     * is still running.
     */
    private val animationsManager = AnimationsManager()

    /**
     * Evaluated on each access rather than cached, so every handler reads the view holder through
     * requireViewHolder at the moment it runs.
     */
    private val viewHolder: BottomPanelViewHolder
        get() = requireViewHolder()

    // Replaces any event with the currently shown gallery item
    private val itemTransformer = ObservableTransformer<Any, GalleryItemContainer> { it.switchToContainer() }
    // Emits the currently shown gallery item only if it holds the given content id
    private val contentIdTransformer = ObservableTransformer<String, GalleryItemContainer> { it.switchToContainerById() }

    /**
     * The buttons binder initialises the panel once here, before attachInternal subscribes
     * anything to the buttons.
     */
    override fun createViewHolder(view: View): BottomPanelViewHolder {
        return GalleryBottomPanelViewHolder(view).also {
            bottomPanelButtonsBinder.initBottomPanel(it)
        }
    }

    /**
     * Each observer adds its own disposable; attaching again without the earlier disposables being
     * released would subscribe every stream a second time.
     */
    override fun BottomPanelViewHolder.attachInternal(args: Bundle) {
        bindClickListeners()
        observeUiState()
        observeUxState()
        observeBlockedContent()
        observeContent()
        observeGalleryContent()
        observeAuthResults()
        observeUnsmileAuthResults()
        observeOverlayState()
        observeSharingContent()
    }

    override fun BottomPanelViewHolder.detachInternal() {
        animationsManager.clear()
    }

    /**
     * Each button passes through throttleClicks and is then swapped for the current container, so
     * a click made while no item is loaded does nothing.
     */
    private fun bindClickListeners() {
        viewHolder.run {
            addDisposable(
                smileButton()
                    .throttleClicks()
                    .compose(itemTransformer)
                    .subscribe { it.applySmile() }
            )
            // The availability check runs before the container lookup, so clicks are ignored while
            // unsmile is unavailable.
            addDisposable(
                unsmileButton()
                    .throttleClicks()
                    .filter { _ -> galleryUnsmileCriterion.isUnsmileAvailable }
                    .compose(itemTransformer)
                    .subscribe { it.applyUnsmile() }
            )
            addDisposable(
                commentsButton()
                    .throttleClicks()
                    .compose(itemTransformer)
                    .subscribe { galleryBottomPanelActions.openComments(it) }
            )
            addDisposable(
                activityButton()
                    .throttleClicks()
                    .compose(itemTransformer)
                    .subscribe { galleryBottomPanelActions.openShare(it) }
            )
        }
    }

    /**
     * The panel is shown only while the UI state is CONTENT and hidden for every other state.
     */
    private fun observeUiState() {
        addDisposable(
            galleryUIStateProvider
                .uiStateObservable
                .subscribe { it.setPanelVisibility() }
        )
    }

    /**
     * Any UX state change rebinds the current item, which is how a change in isFrozen reaches the
     * enabled flag in updatePanel.
     */
    private fun observeUxState() {
        addDisposable(
            galleryUXStateController
                .onGalleryStateChangedObservable
                .compose(itemTransformer)
                .subscribe { updatePanel(it) }
        )
    }

    /**
     * Only the id of the emitted content is kept; an update for an item that is not on screen is
     * filtered out by contentIdTransformer.
     */
    private fun observeContent() {
        addDisposable(
            bottomPanelViewModel.contentObservable
                .map { it.id }
                .compose(contentIdTransformer)
                .subscribe { updatePanel(it) }
        )
    }

    /**
     * The containers emitted from the galleryContent LiveData, with a non-null predicate, go
     * straight to updatePanel without the transformers, since they already are the current item.
     */
    private fun observeGalleryContent() {
        addDisposable(
            galleryContentData.galleryContent
                .toObservable { it != null }
                .subscribe { updatePanel(it) }
        )
    }

    /**
     * When a blocked id matches the shown item, the rebind recomputes the enabled flag through
     * ContentUtils.isFromBlockedUser.
     */
    private fun observeBlockedContent() {
        addDisposable(
            galleryBlockedUserController.blockedContentIdsObservable
                .compose(contentIdTransformer)
                .subscribe { updatePanel(it) }
        )
    }

    /**
     * Overlay flag changes only rebind the overlay; the buttons keep their current state.
     */
    private fun observeOverlayState() {
        addDisposable(
            overlayController.bottomPanelOverlayedState
                .subscribe { it.onOverlayChanged() }
        )
    }

    /**
     * Sharing updates follow the same id-matching path as bottomPanelViewModel content.
     */
    private fun observeSharingContent() {
        addDisposable(
            sharingActionsViewModel.contentObservable
                .map { it.id }
                .compose(contentIdTransformer)
                .subscribe { updatePanel(it) }
        )
    }

    /**
     * Two result sources can replay a smile: the result for 101000 is mapped through
     * GalleryAuthNavigator and kept only as SmileAuthData, and the result for 376 reads
     * lastActionViewModel.lastAction and is kept only as NewSmileAction. In both cases the smile
     * is applied only if the id still matches the shown item.
     */
    private fun observeAuthResults() {
        addDisposable(
            rxActivityResultManager
                .observeOkResult(101000)
                .map { GalleryAuthNavigator.map(it) }
                .filter { it is SmileAuthData }
                .map { (it as SmileAuthData).content.id }
                .compose(contentIdTransformer)
                .subscribe { it.applySmile() }
        )

        addDisposable(
            rxActivityResultManager
                .observeOkResult(376)
                .map { lastActionViewModel.lastAction }
                .filter { it is NewSmileAction }
                .map { (it as NewSmileAction).contentId }
                .compose(contentIdTransformer)
                .subscribe { it.applySmile() }
        )

    }

    /**
     * Mirrors observeAuthResults for unsmile; both methods subscribe to the same result codes
     * separately, and each keeps only its own data type.
     */
    private fun observeUnsmileAuthResults() {
        addDisposable(
            rxActivityResultManager
                .observeOkResult(101000)
                .map { GalleryAuthNavigator.map(it) }
                .filter { it is UnsmileAuthData }
                .map { (it as UnsmileAuthData).content.id }
                .compose(contentIdTransformer)
                .subscribe { it.applyUnsmile() }
        )

        addDisposable(
            rxActivityResultManager
                .observeOkResult(376)
                .map { lastActionViewModel.lastAction }
                .filter { it is NewUnSmileAction }
                .map { (it as NewUnSmileAction).contentId }
                .compose(contentIdTransformer)
                .subscribe { it.applyUnsmile() }
        )

    }

    /**
     * Items with no adapter item are skipped. Fake smile providers bind with abused and delayed
     * set to false and with content from fakeContentProvider. Real content items also need
     * non-null content, and their enabled flag needs both not frozen and not from a blocked user:
     * for example isFrozen false with a blocked author gives false. Adapter items of any other
     * type bind no buttons, and updateOverlay skips them too.
     */
    private fun updatePanel(data: GalleryItemContainer) {
        val adapterItem = data.adapterItem ?: return
        if (adapterItem is GalleryAdapterFakeSmileProvider) {
            bottomPanelButtonsBinder.bindButtons(
                viewHolder,
                adapterItem.isSmiled,
                adapterItem.isUnsmiled,
                false,
                false,
                !galleryUXStateController.isFrozen,
                fakeContentProvider.getFakeContent(adapterItem.id)
            )
        } else if (adapterItem is GalleryAdapterContentItem) {
            val content = data.content ?: return
            bottomPanelButtonsBinder.bindButtons(
                viewHolder,
                content.isSmiled,
                content.isUnsmiled,
                content.isAbused,
                GarlaVelUtils.isContentDelayed(content),
                !galleryUXStateController.isFrozen && !ContentUtils.isFromBlockedUser(content),
                content
            )
        }
        // Runs after the button binding and takes the overlay flag from the controller's current
        // value.
        updateOverlay(data, overlayController.isBottomPanelOverlayed)
    }

    /**
     * Reads the smiled and unsmiled flags from the same source that updatePanel uses for each item
     * kind, so the overlay matches the buttons.
     */
    private fun updateOverlay(contentContainer: GalleryItemContainer, overlayed: Boolean) {
        val adapterItem = contentContainer.adapterItem ?: return
        if (adapterItem is GalleryAdapterFakeSmileProvider) {
            galleryBottomPanelOverlayBinder.bindBottomPanelOverlay(
                viewHolder,
                animationsManager,
                overlayed,
                adapterItem.isSmiled,
                adapterItem.isUnsmiled
            )
        } else if (adapterItem is GalleryAdapterContentItem) {
            val content = contentContainer.content ?: return
            galleryBottomPanelOverlayBinder.bindBottomPanelOverlay(
                viewHolder,
                animationsManager,
                overlayed,
                content.isSmiled,
                content.isUnsmiled
            )
        }
    }

    /**
     * The panel is rebound only when makeSmile returns true; on false the panel keeps its previous
     * state.
     */
    private fun GalleryItemContainer.applySmile() {
        with(galleryBottomPanelActions) {
            if (makeSmile(this@applySmile)) {
                updatePanel(this@applySmile)
            }
        }
    }

    /**
     * Same rule as applySmile, depending on the result of makeUnsmile.
     */
    private fun GalleryItemContainer.applyUnsmile() {
        with(galleryBottomPanelActions) {
            if (makeUnsmile(this@applyUnsmile)) {
                updatePanel(this@applyUnsmile)
            }
        }
    }

    /**
     * Can be null before any content has loaded, and every caller treats null as nothing to do.
     */
    private fun getCurrentContainer(): GalleryItemContainer? = galleryContentData.galleryContent.value

    /**
     * Because of switchMap, a newer event replaces the earlier inner stream, but each inner stream
     * is just or empty and finishes at once, so no events are lost in practice.
     */
    private fun Observable<out Any>.switchToContainer() =
        switchMap {
            getCurrentContainer()?.let { Observable.just(it) } ?: Observable.empty()
        }

    /**
     * The incoming id is a non-null String, so a container with null content never matches and
     * emits nothing.
     */
    private fun Observable<String>.switchToContainerById() =
        switchMap { contentId ->
            getCurrentContainer()?.let {
                if (it.content?.id == contentId) Observable.just(it) else Observable.empty()
            }
                ?: Observable.empty()
        }

    /**
     * The receiver is the emitted UI state; for example LOADING hides bottomPanelLayout and
     * CONTENT shows it.
     */
    private fun GalleryUIState.setPanelVisibility() {
        ViewUtils.setVisibility(arrayOf<View>(viewHolder.bottomPanelLayout()), this == GalleryUIState.CONTENT)
    }

    /**
     * The receiver is the new overlay flag, which is applied to the current item if there is one.
     */
    private fun Boolean.onOverlayChanged() {
        getCurrentContainer()?.let {
            updateOverlay(it, this)
        }
    }

}
