/*
 * Shows a bottom sheet of native-ad actions. showAdNativeSheet loads the actions off the main
 * thread and hands them, on the main thread, to showSheet, which builds the sheet, freezes the
 * gallery and keeps the dialog in activeSheet. Picking an action dismisses the sheet and, for
 * REPORT, opens the ad report; dismissing a sheet unfreezes the gallery. Sheets appear only
 * between attach and detach, and detach cancels loads still pending.
 */
package mobi.garlavel.social.share.view.nativead

import android.app.Activity
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.ads.report.NativeAdReportController
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.view.BottomSheetViewBinder
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.view.CustomBottomSheetDialog
import javax.inject.Inject

/**
 * The sheet of a native ad page in the new feeds: its one action reports the ad. The gallery
 * stays frozen while the sheet is shown, as the comments' share sheet is shown one at a time and
 * only while attached.
 */
class DefaultNativeAdSharePopupViewController @Inject constructor(
    private val activity: Activity,
    private val bottomSheetViewBinder: BottomSheetViewBinder,
    private val contentActionsManager: ContentActionsManager,
    private val nativeAdReportController: NativeAdReportController,
    private val galleryUXStateController: GalleryUXStateController
) : NativeAdSharePopupViewController {

    /**
     * The sheet on screen, if any. At most one is kept, because showSheet dismisses the old one
     * before setting a new one.
     */
    private var activeSheet: CustomBottomSheetDialog? = null
    private var attached = false
    private val disposables = CompositeDisposable()

    override fun attach() {
        attached = true
    }

    override fun detach() {
        // This runs while attached is still true, because dismissActiveSheet returns early
        // otherwise and the open sheet would stay up.
        dismissActiveSheet()
        attached = false
        // clear cancels action loads still in flight but leaves the container usable for a later
        // attach.
        disposables.clear()
    }

    override fun dismissActiveSheet() {
        if (!attached) {
            return
        }
        activeSheet?.takeIf { it.isShowing }?.dismiss()
        activeSheet = null
    }

    override fun showAdNativeSheet() {
        contentActionsManager.getNativeAdActions()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showSheet)
            .addToDisposable(disposables)
    }

    private fun showSheet(sharingData: SharingData) {
        if (!attached) {
            return
        }
        val container: View = activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
        val adapter = SharingAdapter { action: ContentAction ->
            dismissActiveSheet()
            if (action == ContentAction.REPORT) {
                nativeAdReportController.goToReport()
            }
        }
        adapter.setItems(sharingData.sharingItems)
        bottomSheetViewBinder.bindBottomSheet(container, adapter)
        // Closes any earlier sheet. That sheet's own dismiss listener unfreezes the gallery once,
        // for the one freeze it made.
        dismissActiveSheet()
        galleryUXStateController.freeze()
        activeSheet = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(container)
            setOnDismissListener {
                // The identity check stops an older sheet's dismiss from clearing the reference to
                // a newer sheet.
                if (activeSheet === this) activeSheet = null
                galleryUXStateController.unfreeze()
            }
            show()
        }
    }
}
