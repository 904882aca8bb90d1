/*
 * Initializes the MoPub SDK and applies the first emitted GDPR state to its consent and location
 * settings. runInitialization waits for one GdprState. It then either emits ACTION_PERFORMED at
 * once, if the SDK is already initialized, or starts initialization with the ad unit id read from
 * the extras Bundle. When the SDK reports completion, onSdkInitialized grants or revokes consent,
 * sets location awareness, and registers the impression listener and the logging and sound
 * delegates. It then emits ACTION_PERFORMED and completes. A missing ad unit id fails the stream
 * with IllegalArgumentException.
 */
package co.`milavia`.bricks.ads.lazy

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.mopub.common.IGooglePlayServicesProvider
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.garlavel.SoundStateProvider
import com.mopub.garlavel.SoundStateProviderDelegate
import com.mopub.garlavel.logs.TechEventsLogger
import com.mopub.garlavel.logs.TechEventsLoggerDelegate
import com.mopub.network.ImpressionListener
import com.mopub.network.ImpressionsEmitter

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

class MopubInitializer(
    private var context: Context,
    private val googlePlayServicesProvider: IGooglePlayServicesProvider,
    private val gdprObservable: Observable<GdprState>,
    private val connectionInfoProvider: MoPubConnectionInfoProvider,
    private val techEventsLogger: TechEventsLogger,
    private val soundStateProvider: SoundStateProvider,
    private val impressionListener: ImpressionListener

) : Initializer {

    /**
     * take(1) binds initialization to the first emitted GDPR state; later state changes do not
     * reach it.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable.take(1)
            .concatMap { state ->
                createInitObservable(extras, this, state)
            }
    }

    companion object {
        /**
         * Bundle key under which callers pass the ad unit id used for initialization.
         */
        const val AD_UNIT_ID = "co.`milavia`.bricks.ads.lazy.MopubInitializer.AD_UNIT_ID"

        private fun createInitObservable(
            extras: Bundle,
            initializer: MopubInitializer,
            state: GdprState
        ): ObservableSource<Any> = if (MoPub.isSdkInitialized()) {
            Observable.just<Any>(ACTION_PERFORMED)
        } else {
            Observable.create<Any> { emitter ->
                initializeSdk(extras, initializer, state, emitter)
            }
        }

        private fun initializeSdk(
            extras: Bundle,
            initializer: MopubInitializer,
            state: GdprState,
            emitter: ObservableEmitter<Any>
        ) {
            val adUnitId: String? = extras.safeGet(AD_UNIT_ID) { null }

            if (adUnitId.isNullOrEmpty()) {
                val message = "MopubInitializer ad unit id is null or empty"
                SoftAssert.fail(message)
                // tryOnError drops the error if the subscriber has already disposed, instead of
                // passing it to the global RxJava error handler.
                emitter.tryOnError(IllegalArgumentException(message))
            } else {
                val sdkConfiguration = SdkConfiguration.Builder(adUnitId).build()
                MoPub.initializeSdk(
                    initializer.context,
                    sdkConfiguration,
                    initializer.googlePlayServicesProvider,
                    initializer.connectionInfoProvider
                ) {
                    onSdkInitialized(state, initializer, emitter)
                }
            }
        }

        private fun onSdkInitialized(
            state: GdprState,
            initializer: MopubInitializer,
            emitter: ObservableEmitter<Any>
        ) {
            val manager = MoPub.getPersonalInformationManager()

            if (manager == null) {
                Assert.fail("PersonalInfoManager can't be null here")
            }

            // Consent is revoked only when GDPR applies and no non-TCF consent is available. For
            // example, with isApplicable false, consent is granted whatever nonTcfConsentAvailable
            // says.
            if (!state.nonTcfConsentAvailable && state.isApplicable) {
                manager?.revokeConsent()
            } else {
                manager?.grantConsent()
            }

            // Location is disabled only when GDPR applies and targeting under GDPR is off; every
            // other combination keeps it NORMAL.
            val locationAwareness =
                if (state.isApplicable && !state.isTargetingInGdprEnabled) {
                    MoPub.LocationAwareness.DISABLED
                } else {
                    MoPub.LocationAwareness.NORMAL
                }
            MoPub.setLocationAwareness(locationAwareness)

            ImpressionsEmitter.addListener(initializer.impressionListener)
            TechEventsLoggerDelegate.initialize(initializer.techEventsLogger)
            SoundStateProviderDelegate.initialize(initializer.soundStateProvider)

            // The stream signals success only after the listener and both delegates are installed.
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        }
    }
}
