/*
 * Reports a content as abusive through a bottom sheet shown over the gallery fragment. report
 * freezes the gallery's UX state and shows the sheet. The sheet's close listener passes the chosen
 * reason type to onReasonChosen, which unfreezes the gallery. It then either opens the ad report
 * for the ad reason or sends putAbuse with the feed's category and the content's feed source. The
 * server's answer ends in a snack notification: one on success, another when the content was
 * already reported.
 */
package mobi.garlavel.social.share.actions.report

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.report.BannerAdReportController
import mobi.garlavel.dialog.AbuseBottomSheetDialog
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGallerySnackViewer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The share sheet's report: the reason chosen in the abuse sheet is sent for the content (the
 * feed stays frozen while the sheet is open); the ad reason opens the ad report instead.
 */
class ReportContentController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val trackingValueProvider: TrackingValueProvider,
    private val galleryUXStateController: GalleryUXStateController,
    private val bannerAdReportController: BannerAdReportController,
    private val snackViewer: NewGallerySnackViewer
) {

    fun report(content: GarlaVel) {
        val dialog = AbuseBottomSheetDialog.instance(content.id)
        // The listener captures this content, so the chosen reason applies to the content the
        // sheet was opened for.
        dialog.setAbuseDialogCloseListener { _, reasonType -> onReasonChosen(content, reasonType) }
        // The isFrozen check keeps freeze from being called on a gallery that is already frozen.
        if (!galleryUXStateController.isFrozen) {
            galleryUXStateController.freeze()
        }
        dialog.show(galleryFragment.childFragmentManager, "AbuseDialogTag")
    }

    private fun onReasonChosen(content: GarlaVel, reasonType: Int) {
        // Unfreezing comes first, so the gallery resumes whatever reason was chosen, including on
        // the ad path that returns early.
        if (galleryUXStateController.isFrozen) {
            galleryUXStateController.unfreeze()
        }
        // The ad reason sends no abuse request; the ad report screen takes over instead.
        if (reasonType == AbuseBottomSheetDialog.REASON_AD) {
            bannerAdReportController.goToReport()
            return
        }
        // The category is read once and used both as the request's category and to pick the
        // content's feed source, so the two always agree.
        val category = trackingValueProvider.category
        GarlaVelRestRequest.Content.putAbuse(galleryFragment, TAG, content.id, category, AbuseBottomSheetDialog.getAbuseReason(reasonType),
            content.getFeedSource(category), object : GarlaVelRestCallback<Void, NewGalleryFragment>() {
                override fun onSuccessResponse(target: NewGalleryFragment, code: Int, response: RestResponse<Void>?) {
                    snackViewer.showNotification(R.string.comments_comment_action_abuse_notification)
                }

                override fun onErrorResponse(target: NewGalleryFragment, code: Int, error: GarlaVelRestError?) {
                    // Only the server's entity_abused error, a repeated report, produces a
                    // message; other errors and a null error stay silent.
                    if (error?.error == "entity_abused") {
                        snackViewer.showNotification(R.string.feed_action_abuse_fails_by_duplicate)
                    }
                }
            })
    }

    private companion object {
        const val TAG = "ReportContentController"
    }
}
