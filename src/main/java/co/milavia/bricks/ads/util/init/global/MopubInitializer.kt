/*
 * Initializes the MoPub SDK once the first GDPR state arrives. It then applies consent and
 * location settings from that state and registers the impression listener, tech-events logger and
 * sound-state provider. If the SDK is already initialized, it emits ACTION_PERFORMED at once and
 * none of those settings are applied again.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED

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

class MopubInitializer(
    private var context: Context,
    private val googlePlayServicesProvider: IGooglePlayServicesProvider,
    private val sdkConfiguration: SdkConfiguration,
    private val gdprObservable: Observable<GdprState>,
    private val connectionInfoProvider: MoPubConnectionInfoProvider,
    private val techEventsLogger: TechEventsLogger,
    private val soundStateProvider: SoundStateProvider,
    private val impressionListener: ImpressionListener
) : Initializer {

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .concatMap { initializeIfNeeded(it) }

    private fun initializeIfNeeded(gdprState: GdprState): Observable<Any> =
        when {
            // Already initialized: consent, location and delegate setup are skipped, and
            // subscribers get ACTION_PERFORMED straight away.
            MoPub.isSdkInitialized() -> Observable.just(ACTION_PERFORMED)
            else -> Observable.create<Any> { emitter -> initialize(gdprState, emitter) }
        }

    private fun initialize(gdprState: GdprState, emitter: ObservableEmitter<Any>) {
        MoPub.initializeSdk(
            context,
            sdkConfiguration,
            googlePlayServicesProvider,
            connectionInfoProvider
        ) { onMoPubInitialized(gdprState, emitter) }
    }

    /**
     * Runs from MoPub's initialization callback, so every setting below is applied only after the
     * SDK reports it is ready.
     */
    private fun onMoPubInitialized(gdprState: GdprState, emitter: ObservableEmitter<Any>) {
        // If the manager is missing, Assert.fail reports it and the method continues with null.
        // The safe calls below then skip the consent step.
        val personalInformationManager = MoPub.getPersonalInformationManager()
            ?: "PersonalInfoManager can't be null here".let {
                Assert.fail(it)
                null
            }

        // Consent is granted when non-TCF consent exists or GDPR does not apply. For example,
        // isApplicable true with no non-TCF consent revokes it.
        if (gdprState.nonTcfConsentAvailable || !gdprState.isApplicable) {
            personalInformationManager?.grantConsent()
        } else {
            personalInformationManager?.revokeConsent()
        }

        MoPub.setLocationAwareness(
            when {
                // NORMAL when GDPR does not apply or targeting under GDPR is enabled. Otherwise
                // location awareness is DISABLED.
                !gdprState.isApplicable || gdprState.isTargetingInGdprEnabled -> MoPub.LocationAwareness.NORMAL
                else -> MoPub.LocationAwareness.DISABLED
            }
        )

        ImpressionsEmitter.addListener(impressionListener)
        TechEventsLoggerDelegate.initialize(techEventsLogger)
        SoundStateProviderDelegate.initialize(soundStateProvider)

        // Emitting and then completing ends the concatMap, so runInitialization finishes after one
        // value.
        emitter.onNext(ACTION_PERFORMED)
        emitter.onComplete()
    }
}
