/*
 * Saves a content to device storage, asking for the storage permission first when it is missing.
 * save always prepares the view model with the content. It then either saves at once or starts the
 * permission screen and waits for its OK result. savePrepared finishes the save with the feed's
 * tracking category and, when the featured-activity criterion is on, reports the save to that
 * controller. The pending permission wait is the only state kept between calls.
 */
package mobi.garlavel.social.share.actions.save

import android.app.Activity
import android.content.Intent
import co.`milavia`.bricks.extras.utils.PermissionUtils
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.view.SaveContentViewModel

/**
 * The share sheet's save: the content is saved to the device (SaveContentViewModel), once the app
 * may write there; the permission is asked first where it isn't granted, and the save goes on when
 * it is.
 */
class SaveContentController @Inject constructor(
    private val activity: Activity,
    private val trackingValueProvider: TrackingValueProvider,
    private val saveContentViewModel: SaveContentViewModel,
    private val rxActivityResultManager: RxActivityResultManager,
    private val interstitialActionClickController: InterstitialActionClickController,
    private val realInterstitialAdController: RealInterstitialInActionAdController,
    private val interstitialActionCriterion: InterstitialActionCriterion,
    private val feedFeaturedActivityController: FeedFeaturedActivityController,
    private val feedFeaturedCriterion: FeedFeaturedCriterion
) {

    /**
     * The subscription waiting for the permission screen's OK result; it is null until a save
     * first needs the permission.
     */
    private var permissionResult: Disposable? = null

    fun save(content: GarlaVel) {
        // Preparing comes before the permission check so the view model holds the content on both
        // paths, since savePrepared on the view model takes only the category.
        saveContentViewModel.prepare(content)
        if (PermissionUtils.isCompatWriteToStoragePermissionGranted(activity)) {
            savePrepared(content)
            return
        }
        // A new save while a permission wait is pending drops the earlier wait, so only the latest
        // content is saved when OK arrives.
        permissionResult?.dispose()
        // take(1) ends the wait after the first OK result, so one grant triggers exactly one save.
        permissionResult = rxActivityResultManager.observeOkResult(REQUEST_STORAGE_PERMISSION)
            .take(1)
            .subscribe { savePrepared(content) }
        // The wait is subscribed before the permission screen starts, so its result is already
        // being observed when it comes back.
        val intent = Intent(activity, PermissionActivity::class.java)
            .putExtra("intent.permission", PermissionUtils.getCompatStoragePermission())
        activity.startActivityForResult(intent, REQUEST_STORAGE_PERMISSION)
    }

    private fun savePrepared(content: GarlaVel) {
        saveContentViewModel.savePrepared(trackingValueProvider.category)
        if (feedFeaturedCriterion.isEnabled()) {
            feedFeaturedActivityController.onContentSaved(content)
        }
    }

    private companion object {
        /**
         * Used both to start the permission screen and to pick its result, so the started screen
         * and the observed result always match.
         */
        const val REQUEST_STORAGE_PERMISSION = 3012
    }
}
