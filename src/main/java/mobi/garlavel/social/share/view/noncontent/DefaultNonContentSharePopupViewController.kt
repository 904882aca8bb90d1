/*
 * Shows bottom sheets of actions for a profile or for a link. Each show call loads its actions off
 * the main thread through subscribeSharing, and showSheet builds the sheet on the main thread,
 * replacing any sheet already up. A picked profile action goes to the caller's
 * ContentActionListener. A picked link action goes to performLinkAction, which copies the link or
 * hands it to ShareController. Sheets appear only between attach and detach, and detach cancels
 * loads still pending.
 */
package mobi.garlavel.social.share.view.noncontent

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.link.LinkShareData
import mobi.garlavel.social.share.link.payload.CompilationPayload
import mobi.garlavel.social.share.view.BottomSheetViewBinder
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.view.CustomBottomSheetDialog
import javax.inject.Inject

/**
 * The sheets of a profile and of a link, shown over the screen's activity one at a time and only
 * while attached: a profile's actions go to its caller's listener; a link is copied in place or
 * handed to the network's share screen.
 */
class DefaultNonContentSharePopupViewController @Inject constructor(
    private val contentActionsManager: ContentActionsManager,
    private val activity: AppCompatActivity,
    private val bottomSheetViewBinder: BottomSheetViewBinder,
    private val snackHelper: SnackHelper,
    private val innerAnalytic: InnerAnalytic,
    private val shareController: ShareController
) : NonContentSharePopupViewController {

    /**
     * At most one sheet is kept, because showSheet dismisses the previous one first.
     */
    private var activeSheet: CustomBottomSheetDialog? = null
    private var attached = false
    private val disposables = CompositeDisposable()

    override fun attach() {
        attached = true
    }

    override fun detach() {
        // Closes any open sheet, then blocks new sheets and cancels loads still in flight.
        dismissActiveSheet()
        attached = false
        disposables.clear()
    }

    override fun dismissActiveSheet() {
        activeSheet?.takeIf { it.isShowing }?.dismiss()
        activeSheet = null
    }

    override fun showProfileInfoActionsSheet(contentActionListener: ContentActionListener) {
        subscribeSharing(contentActionsManager.getProfileActions()) { action -> contentActionListener.onItemClick(action) }
    }

    override fun showAppDataActionsSheet(linkShareData: LinkShareData) {
        // A link with an empty URL gets an error snack and no sheet.
        if (linkShareData.url.isEmpty()) {
            snackHelper.showNotification(rootView(), R.string.error_webapps_general, 0L)
            return
        }
        subscribeSharing(contentActionsManager.getLinkActions()) { action -> performLinkAction(linkShareData, action) }
    }

    private fun performLinkAction(linkShareData: LinkShareData, action: ContentAction) {
        if (action == ContentAction.COPY) {
            // For COPY, the link is built for the copy-link destination, put on the clipboard
            // under a label and confirmed with a snack. When the payload is a compilation with an
            // id, the share is also logged with "cl".
            val shareLink = ShareUtils.makeShareLink(linkShareData.url, ShareDestination.COPY_LINK)
            ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), shareLink)
            snackHelper.showNotification(rootView(), R.string.feed_action_copy_link_success_notification, 0L)
            (linkShareData.payload as? CompilationPayload)?.compilationId?.let {
                innerAnalytic.innerEvents().trackExploreTwoCompilationShare(it, "cl")
            }
        } else if (shareController.isShareAction(action)) {
            shareController.shareLink(activity, linkShareData, action)
        }
    }

    /**
     * Loads the actions on the computation scheduler and shows them on the main thread. The
     * subscription is kept in disposables so that detach can cancel it.
     */
    private fun subscribeSharing(sharingData: Observable<SharingData>, listener: (ContentAction) -> Unit) {
        sharingData
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSheet(it, listener) }
            .addToDisposable(disposables)
    }

    private fun showSheet(sharingData: SharingData, listener: (ContentAction) -> Unit) {
        if (!attached) {
            return
        }
        val container: View = activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
        val adapter = SharingAdapter { action: ContentAction ->
            dismissActiveSheet()
            listener(action)
        }
        adapter.setItems(sharingData.sharingItems)
        bottomSheetViewBinder.bindBottomSheet(container, adapter)
        dismissActiveSheet()
        activeSheet = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(container)
            // The reference is cleared only when it still points at this dialog, so a replaced
            // sheet's dismiss does not drop the newer one.
            setOnDismissListener { if (activeSheet === this) activeSheet = null }
            show()
        }
    }

    /**
     * The activity's content frame, which the snack notifications attach to.
     */
    private fun rootView(): View = activity.findViewById(android.R.id.content)
}
