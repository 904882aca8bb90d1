/*
 * Shows a bottom sheet of actions for a comment and carries out the chosen action, leaving the
 * building and filling of the sheet view to subclasses. showCommentsActionsSheet asks
 * ContentActionsManager for the action list, receives it off the main thread, and shows the sheet
 * on the main thread. A click either copies the comment link, with a notification and an analytics
 * event, or passes the action to ShareController. An attached flag gates both showing and
 * dismissing: attach must come before any sheet can appear, and detach dismisses the current
 * sheet, clears the flag and drops pending subscriptions.
 */
package mobi.garlavel.social.share.view.comments

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.view.CustomBottomSheetDialog

abstract class BaseCommentsSharePopupViewController(
    private val activity: Activity,
    private val contentActionsManager: ContentActionsManager,
    private val trackingValueProvider: TrackingValueProvider,
    private val fragment: Fragment,
    private val innerAnalytic: InnerAnalytic,
    private val shareController: ShareController,
    private val snackHelper: SnackHelper
) : CommentsSharePopupViewController {

    /**
     * The single sheet currently on screen; cleared on dismiss so later calls do not act on a
     * stale dialog.
     */
    private var activeSheet: CustomBottomSheetDialog? = null
    /**
     * Stays false until attach. While it is false, no sheet is shown and dismissActiveSheet does
     * nothing.
     */
    private var attached = false
    private val disposables = CompositeDisposable()

    override fun detach() {
        // Dismissal has to come before the flag is cleared, because dismissActiveSheet returns
        // early when not attached.
        dismissActiveSheet()
        attached = false
        // clear disposes pending subscriptions but leaves the container usable, so a later attach
        // can subscribe again.
        disposables.clear()
    }

    override fun dismissActiveSheet() {
        if (!attached) {
            return
        }
        // Only a dialog that is showing gets dismissed, but the reference is dropped either way.
        activeSheet?.takeIf { it.isShowing }?.dismiss()
        activeSheet = null
    }

    /**
     * Whether the content is abused and whether it can be shared as a file decide the offered
     * actions. Each call starts a new subscription.
     */
    override fun showCommentsActionsSheet(content: GarlaVel, comment: Comment): Unit = subscribeToSharingData(
        contentActionsManager.getCommentActions(
            content.isAbused,
            content.canBeSharedAsFile()
        ), object : ContentActionListener {
            override fun onItemClick(action: ContentAction) {
                handleCommentAction(content, action, comment)
            }
        })

    override fun attach() {
        attached = true
    }

    private fun handleCommentAction(content: GarlaVel, action: ContentAction, comment: Comment) {
        dismissActiveSheet()
        // COPY is handled here; every other action goes to ShareController along with the tracking
        // category.
        if (ContentAction.COPY == action) {
            copyCommentLink(content, comment)
        } else {
            shareController.shareComment(fragment, content, action, comment, trackingValueProvider.category)
        }
    }

    private fun copyCommentLink(content: GarlaVel, comment: Comment) {
        val url = ShareUtils.makeShareCommentLink(content, ShareDestination.COPY_LINK, comment)
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), url)
        snackHelper.showNotification(activity, R.string.feed_action_copy_link_success_notification)
        // The event is recorded after the link is copied and the notice shown, with the comment
        // date passed as text.
        innerAnalytic.innerEvents().trackCommentShared(
            trackingValueProvider.category,
            content.id,
            trackingValueProvider.value,
            "cl",
            comment.id,
            comment.is_reply,
            comment.date.toString(),
            comment.parent_comm_id,
            comment.state,
            content.getFeedSource(trackingValueProvider.category)
        )
    }

    private fun showSheet(sharingData: SharingData, contentActionListener: ContentActionListener) {
        // The view is built and filled before the attached check, so this work happens even when
        // the result is then dropped.
        val container = createSheetView()
        fillSheetView(container, sharingData, contentActionListener)
        if (!attached) {
            return
        }

        // Any earlier sheet is dismissed first, so only one stays on screen.
        dismissActiveSheet()
        activeSheet = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(container)
            // The identity check stops a late dismiss callback from an older dialog from clearing
            // the reference to a newer one.
            setOnDismissListener { if (activeSheet === this) activeSheet = null }
            show()
        }
    }

    protected abstract fun fillSheetView(
        container: View,
        sharingData: SharingData,
        contentActionListener: ContentActionListener
    )

    protected abstract fun createSheetView(): View

    private fun subscribeToSharingData(
        sharingDataObservable: Observable<SharingData>,
        contentActionListener: ContentActionListener
    ) {
        // The list is produced on the computation scheduler, but the sheet touches views, so
        // delivery is moved to the main thread.
        val subscription = sharingDataObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sharingData -> showSheet(sharingData, contentActionListener) }
        // Held in the shared container so that detach can cancel a delivery that is still pending.
        subscription.addToDisposable(disposables)
    }
}
