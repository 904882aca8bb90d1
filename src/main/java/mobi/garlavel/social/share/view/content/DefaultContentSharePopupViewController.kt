/*
 * Opens a content's share sheet in the new feeds. Each show call asks ContentActionsManager for
 * SharingData, builds it on the computation scheduler, and hands each emission to showSheet on the
 * main thread. showSheet does nothing while detached, replaces any open sheet, freezes the
 * gallery, and reports the sheet as shown. Dismissing the current sheet unfreezes the gallery and
 * reports it as hidden. detach closes the sheet and cancels pending loads, so a later attach
 * starts clean.
 */
package mobi.garlavel.social.share.view.content

import android.app.Activity
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.criterions.DeleteOwnContentCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingActionsController
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.view.BottomSheetViewBinder
import mobi.garlavel.view.CustomBottomSheetDialog

/**
 * The new feeds' share sheet of a content: the networks and the content's actions (or only the
 * actions, as a list), one sheet at a time and only while attached; the feed stays frozen while it
 * is shown, and the chosen action goes to SharingActionsController.
 */
class DefaultContentSharePopupViewController @Inject constructor(
    private val activity: Activity,
    private val bottomSheetViewBinder: BottomSheetViewBinder,
    private val contentActionsManager: ContentActionsManager,
    private val trackingValueProvider: TrackingValueProvider,
    private val innerAnalytic: InnerAnalytic,
    private val galleryUXStateController: GalleryUXStateController,
    private val sharingActionsController: SharingActionsController,
    private val deleteOwnContentCriterion: DeleteOwnContentCriterion
) : ContentSharePopupViewController {

    /**
     * The sheet now open, if any. showSheet replaces it, and the dismiss listener clears it.
     */
    private var activeSheet: CustomBottomSheetDialog? = null
    /**
     * Set by attach and cleared by detach; showSheet checks it before building anything.
     */
    private var attached = false
    private val disposables = CompositeDisposable()

    override fun attach() {
        attached = true
    }

    override fun detach() {
        dismissActiveSheet()
        attached = false
        // clear, unlike dispose, cancels pending loads but leaves the container usable after the
        // next attach.
        disposables.clear()
    }

    override fun dismissActiveSheet() {
        // Only a sheet still showing is dismissed; the field is cleared either way.
        activeSheet?.takeIf { it.isShowing }?.dismiss()
        activeSheet = null
    }

    override fun showAppDataSheet(content: GarlaVel) {
        // The delete-own-content criterion is read again on each call, so the action list follows
        // its current value.
        subscribe(content, contentActionsManager.getGarlaVelActions(content, deleteOwnContentCriterion.isDeleteOwnContentEnabled), false)
    }

    override fun showAppDataSheetWithoutSocial(content: GarlaVel) {
        subscribe(content, contentActionsManager.getGarlaVelActionsWithoutSocial(content, deleteOwnContentCriterion.isDeleteOwnContentEnabled), true)
    }

    /**
     * Every emission calls showSheet, which replaces any sheet already open. Adding the
     * subscription to disposables lets detach cancel a load still running.
     */
    private fun subscribe(content: GarlaVel, sharingData: Observable<SharingData>, withoutSocial: Boolean) {
        sharingData
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSheet(content, it, withoutSocial) }
            .addToDisposable(disposables)
    }

    private fun showSheet(content: GarlaVel, sharingData: SharingData, withoutSocial: Boolean) {
        // A result already queued on the main thread can still arrive after detach; it is dropped
        // here.
        if (!attached) {
            return
        }
        val container: View = activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
        // Choosing an action closes the sheet first, then passes the content and the action to
        // SharingActionsController.
        val adapter = SharingAdapter { action: ContentAction ->
            dismissActiveSheet()
            sharingActionsController.onActionSelected(content, action)
        }
        adapter.setItems(sharingData.sharingItems)
        bottomSheetViewBinder.bindBottomSheet(container, adapter, withoutSocial)
        // Any earlier sheet is closed before the new one is stored, so at most one is open.
        dismissActiveSheet()
        // The gallery is frozen only if it is not frozen already. The dismiss listener unfreezes
        // it once.
        if (!galleryUXStateController.isFrozen) {
            galleryUXStateController.freeze()
        }
        activeSheet = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(container)
            setOnDismissListener {
                // When a newer sheet has replaced this one, its dismissal skips the cleanup.
                // Otherwise closing the old sheet from showSheet would unfreeze the gallery under
                // the new sheet and report it as hidden.
                if (activeSheet != null && activeSheet !== this@apply) return@setOnDismissListener
                activeSheet = null
                galleryUXStateController.unfreeze()
                sharingActionsController.onSheetHidden()
            }
            show()
        }
        // Paired with onSheetHidden in the dismiss listener.
        sharingActionsController.onSheetShown()
        val category = trackingValueProvider.category
        // The actions-only sheet is tracked as an options popup. The full sheet is tracked as a
        // sharing popup, with null in the extra argument.
        if (withoutSocial) {
            innerAnalytic.innerEvents().trackContentOptionPopupViewedViewed(category, content.id, trackingValueProvider.value,
                content.getFeedSource(category), content.type)
        } else {
            innerAnalytic.innerEvents().trackContentSharingPopupViewed(category, content.id, trackingValueProvider.value, null,
                content.getFeedSource(category), content.type)
        }
    }
}
