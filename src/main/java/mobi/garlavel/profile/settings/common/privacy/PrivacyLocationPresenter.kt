/*
 * Runs the location-sending switch on a privacy settings screen. On attach it shows the switch and
 * its hint only when geo features are enabled and restores the switch state from the prefs cache.
 * Each click becomes a requested state: turning on passes straight through, while turning off
 * first deletes the stored location. The resulting state is shown on the switch, saved to the
 * cache, and starts or stops the geo sender. The click subscription is passed to addDisposable.
 */
package mobi.garlavel.profile.settings.common.privacy

import android.os.Bundle
import android.view.View

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.RxResult

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.GeoSender
import mobi.garlavel.map.cache.MapsPrefsCache
import mobi.garlavel.view.settings.SettingsItemLayout

class PrivacyLocationPresenter @Inject constructor(
    private val geoCriterion: GeoCriterion,
    private val geoSender: GeoSender,
    private val geoRepository: GeoDataRepository,
    private val mapsPrefsCache: MapsPrefsCache
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        setHintVisible(geoCriterion.isGeoFeaturesEnabled)
        locationEnabled.isEnabled = true
        locationEnabled.setSwitcherState(mapsPrefsCache.isLocationSendingEnabled)
        // Taps within 500 ms collapse into one. The requested value is the opposite of the switch
        // state at that moment. switchMap drops a delete still running when a newer click arrives.
        val disposable = locationEnabled.clicks()
            .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { !locationEnabled.switchState }
            .switchMap { enable -> createLocationToggleObservable(enable) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLocationEnabled ->
                locationEnabled.setSwitcherState(isLocationEnabled)
                // The state is saved only after the delete result arrives, so a failed delete
                // never stores false.
                mapsPrefsCache.isLocationSendingEnabled = isLocationEnabled

                if (isLocationEnabled) {
                    geoSender.tryToStartGeoCheck()
                } else {
                    geoSender.stop()
                }
            }
        addDisposable(disposable)
    }

    private fun NewBaseControllerViewHolder.createLocationToggleObservable(
        enable: Boolean
    ) = if (enable) {
        Observable.just(enable)
    } else {
        // The delete runs on the IO thread, and the switch stays disabled until it finishes. The
        // stream emits hasError, so success gives false (off), while an error gives true: the
        // switch goes back on and the geo check starts again.
        geoRepository.deleteLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> locationEnabled.isEnabled = false }
            .doFinally { locationEnabled.isEnabled = true }
            .doOnNext { dataResult ->
                if (dataResult.hasError()) {
                    NoteController.snacks()
                        .showNotification(view, R.string.error_connection_general, 0)
                }
            }
            .map(RxResult<*>::hasError)
    }

    /**
     * The switch and its hint are shown or hidden together.
     */
    private fun NewBaseControllerViewHolder.setHintVisible(isVisible: Boolean) {
        ViewUtils.setVisibility(arrayOf<View>(locationEnabled, locationEnabledHint), isVisible)
    }

    companion object {
        private const val DEBOUNCE_TIMEOUT_MS = 500L
    }
}

private val NewBaseControllerViewHolder.locationEnabled: SettingsItemLayout
    get() = view.findViewById(R.id.locationEnabled)

private val NewBaseControllerViewHolder.locationEnabledHint: View
    get() = view.findViewById(R.id.locationEnabledHint)
