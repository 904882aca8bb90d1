/*
 * A concrete comment-share controller that inflates the gallery share-sheet layout and fills it
 * with a SharingAdapter, bound through BottomSheetViewBinder. Clicking an item dismisses the sheet
 * and then forwards the action to the listener supplied by the base class. That listener's handler
 * dismisses again, which does nothing once the active sheet is gone.
 */
package mobi.garlavel.social.share.view.comments

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.di.scope.CommentsScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.view.BottomSheetViewBinder
import mobi.garlavel.util.SnackHelper

@CommentsScope
class DefaultCommentsSharePopupViewController @Inject constructor(
    private val activity: Activity,
    private val bottomSheetViewBinder: BottomSheetViewBinder,
    contentActionsManager: ContentActionsManager,
    trackingValueProvider: TrackingValueProvider,
    fragment: Fragment,
    innerAnalytic: InnerAnalytic,
    shareController: ShareController,
    snackHelper: SnackHelper
) : BaseCommentsSharePopupViewController(
    activity,
    contentActionsManager,
    trackingValueProvider,
    fragment,
    innerAnalytic,
    shareController,
    snackHelper
) {

    override fun fillSheetView(
        container: View,
        sharingData: SharingData,
        contentActionListener: ContentActionListener
    ) {
        // Each click closes the sheet before the action runs.
        val adapter = SharingAdapter { action: ContentAction ->
            dismissActiveSheet()
            contentActionListener.onItemClick(action)
        }

        adapter.setItems(sharingData.sharingItems)
        // withoutSocialActions keeps its default of false, so the sheet gets the column grid with
        // bottom padding.
        bottomSheetViewBinder.bindBottomSheet(container, adapter)
    }

    override fun createSheetView(): View {
        // The view is inflated without a parent and only becomes attached when the base class sets
        // it as the dialog's content.
        return activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
    }
}
