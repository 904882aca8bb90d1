/*
 * Shows the publish screen's location row and drives choosing a location for the post. Attach
 * hides the row and binds nothing when geo features or device location are off. Otherwise it seeds
 * the view model's location from the arguments and shows each new location as coordinates. A tap
 * on the row's text or icon turns location-choice mode on, which opens either the permission
 * screen or the location picker, and a granted permission leads straight on to the picker. A
 * picker result updates the view model, and each finished or refused flow turns choice mode back
 * off.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.studio.publish.geo.ContentGeoActivity
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

class StudioPublishLocationPresenter @Inject constructor(
    private val activity: Activity,
    private val activityResultManager: RxActivityResultManager,
    private val geoCriterion: GeoCriterion,
    private val geoAnalyticsManager: GeoAnalyticsManager,
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>,
) : SimpleViewPresenter() {

    private val viewModel: StudioPublishViewModel
        get() = studioPublishViewModel.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val geoEnabled = geoCriterion.isGeoFeaturesEnabled &&
                geoCriterion.isLocationEnabledFromSettings
        ViewUtils.setViewVisibility(containerView.findViewById<View>(R.id.lLocation), geoEnabled)

        if (!geoEnabled) {
            return
        }

        when (val location = args.get(LOCATION_KEY)) {
            is LatLng -> {
                // A location the view model already holds wins over the argument, so reattaching
                // does not reset the user's choice. A missing or non-LatLng argument is ignored.
                if (viewModel.chosenLocation == null) {
                    viewModel.chosenLocation = location
                }
            }
        }
        bindLocationChanges()
        bindLocationClicks()
    }

    private fun bindLocationChanges() {
        viewModel.chosenLocationChanges
            .subscribe {
                // Runs for every new location, including those set from the picker result.
                showLocationText(it)
            }
            .let(::addDisposable)
    }

    @SuppressLint("CheckResult")
    private fun bindLocationClicks() {
        val tvLocation = viewHolder.containerView.findViewById<TextView>(R.id.tvLocation).clicks()
        val ivLocation = viewHolder.containerView.findViewById<ImageView>(R.id.ivLocation).clicks()

        Observable.merge(tvLocation, ivLocation)
            .subscribe {
                viewModel.setInLocationChoiceMode(true)
            }
            .let(::addDisposable)

        // 8829 is the request code of the location permission screen
        activityResultManager.observeResult(8829)
            .subscribe {
                // Every result under the permission request code is tracked as granted or failed,
                // apart from the choice flow below.
                if (it.resultCode == Activity.RESULT_OK) {
                    geoAnalyticsManager.trackMapGeoPermissionGranted()
                } else {
                    geoAnalyticsManager.trackMapGeoPermissionFailed()
                }
            }
            .let(::addDisposable)

        // Only true values start a flow. switchMap disposes a running flow when choice mode is
        // turned on again.
        viewModel.locationChoiceModeChanges
            .filter { isChoiceModeEnabled -> isChoiceModeEnabled }
            .switchMap {
                if (!geoCriterion.hasGeoPermission()) {
                    observePermissionResult()
                } else {
                    observeGeoChoiceResult()
                }
            }
            .subscribe()
            .let(::addDisposable)

    }

    private fun showLocationText(lng: LatLng) {
        // Each coordinate gets four decimals, so 55.755826 and 37.6173 show as "55.7558, 37.6173".
        viewHolder.containerView.findViewById<TextView>(R.id.tvLocation).text =
            "%.4f, %.4f".format(lng.latitude, lng.longitude)
    }

    /**
     * None launches the permission screen. A Data result that is not OK ends choice mode, and an
     * OK result hands over to the picker flow.
     */
    private fun observePermissionResult(): Observable<ActivityResult> {
        return activityResultManager.observe(8829)
            .doOnNext {
                // The Data branch and the None branch below are exclusive, so each item triggers
                // at most one of them.
                if (it is ActivityResult.Data) {
                    if (it.resultCode != Activity.RESULT_OK) {
                        viewModel.setInLocationChoiceMode(false)
                    }
                }
            }
            .doOnNext {
                if (it is ActivityResult.None) {
                    geoAnalyticsManager.trackMapGeoPermissionViewed()
                    val intent = Intent(activity, PermissionActivity::class.java).apply {
                        putExtra(
                            "intent.permission",
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    }
                    activity.startActivityForResult(intent, 8829)
                }
            }
            .switchMap {
                // Results other than a granted permission are passed through unchanged, which
                // keeps the outer subscription alive.
                if (it is ActivityResult.Data && it.resultCode == Activity.RESULT_OK) {
                    observeGeoChoiceResult()
                } else {
                    Observable.just(it)
                }
            }
    }

    // 8830 is the request code of the location picker screen
    private fun observeGeoChoiceResult(): Observable<ActivityResult> {
        // None launches the picker with the current location under the same extra key that the
        // picker's result is read from. Data ends choice mode whether or not a location came back.
        return activityResultManager.observe(8830)
            .doOnNext {
                if (it is ActivityResult.Data) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // If the result has no intent or no such extra, the chosen location
                        // becomes null.
                        viewModel.chosenLocation =
                            it.data?.getParcelableExtra("GEO_EXTRA_KEY")

                    }

                    viewModel.setInLocationChoiceMode(false)
                }
            }
            .doOnNext {
                if (it is ActivityResult.None) {
                    activity.startActivityForResult(
                        Intent(activity, ContentGeoActivity::class.java).apply {
                            putExtra(
                                "GEO_EXTRA_KEY",
                                viewModel.chosenLocation
                            )
                        },
                        8830
                    )
                }
            }
    }

    companion object {
        /**
         * Key of the optional LatLng argument read on attach.
         */
        const val LOCATION_KEY = "location_key"
    }

}
