/*
 * Initializes UnityAds with a game ID from the extras and the first GDPR state, and turns the
 * SDK's listener callbacks into an Observable. If UnityAds already reports that it is initialized,
 * ACTION_PERFORMED is emitted at once and no privacy metadata is written. Otherwise updatePrivacy
 * commits the consent metadata, and then UnityAds.initialize is called inside Observable.create.
 * The result emits and completes on success, or fails with the SDK's error name. A missing or
 * empty GAME_ID gives an error Observable instead.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.mopub.garlavel.GarlaVelParamsProxy
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData

import io.reactivex.Observable

/**
 * Initializes Unity Ads
 */
class UnityInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>
) : Initializer {

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1) // take first value of gdprObservable only
            .concatMap { gdprState -> createInitialization(gdprState, extras) }

    private fun createInitialization(gdprState: GdprState, extras: Bundle): Observable<Any> =
        when {
            // Privacy metadata is written only on the path that starts initialization, not here.
            UnityAds.isInitialized() -> Observable.just(ACTION_PERFORMED)
            else -> {
                // A missing key and a null value both give null, and the check below treats an
                // empty string the same way.
                val gameId = extras.safeGet<String?>(GAME_ID) { null }
                if (gameId.isNullOrEmpty()) {
                    Assert.fail("Unity game ID is not provided")
                    Observable.error(IllegalArgumentException("Unity app ID is null or empty"))
                } else {
                    // Metadata is committed when the GDPR state is mapped, before the Observable
                    // below is subscribed.
                    updatePrivacy(gdprState)
                    val testMode = GarlaVelParamsProxy.isUnityTestModeEnabled
                    // There is no subscribeOn, so initialize is called on the subscribing thread,
                    // once for each subscription.
                    Observable.create<Any> { emitter ->
                        UnityAds.initialize(
                            context,
                            gameId,
                            testMode,
                            true,
                            object : IUnityAdsInitializationListener {
                                override fun onInitializationComplete() {
                                    emitter.onNext(ACTION_PERFORMED)
                                    // The listener emits exactly one value and then completes,
                                    // which lets concatMap move on.
                                    emitter.onComplete()
                                }

                                override fun onInitializationFailed(
                                    error: UnityAds.UnityAdsInitializationError?,
                                    message: String?
                                ) {
                                    // The exception message is the error's name, or null when the
                                    // SDK passes no error.
                                    emitter.onError(IllegalStateException(error?.name))
                                }
                            }
                        )
                    }
                }
            }
        }

    private fun updatePrivacy(gdprState: GdprState) {
        val metaData = MetaData(context)
        // Consent is reported when it was given or when GDPR does not apply. For example,
        // isApplicable false gives true, and isApplicable true without consent gives false.
        metaData["gdpr.consent"] = gdprState.isConsentAvailable || !gdprState.isApplicable
        // This is always true, whatever the GDPR state.
        metaData["privacy.consent"] = true
        metaData.commit()
    }

    companion object {
        const val GAME_ID = "co.`milavia`.bricks.ads.util.init.lazy.UnityInitializer.GAME_ID"
    }
}
