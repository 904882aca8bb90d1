/*
 * Brings up the AppLovin SDK with MAX as its mediation provider once the first GDPR state is
 * known, then applies privacy and targeting settings. runInitialization passes that state and the
 * extras bundle to createInitObservable, which resolves the SDK key, gender and birth year. If the
 * SDK is already initialized, only targeting is applied and ACTION_PERFORMED is emitted at once.
 * Otherwise the result emits ACTION_PERFORMED and completes from the SDK's init callback when the
 * SDK reports itself enabled, and fails with MaxSdkDisabledException when it does not.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.applovin.sdk.AppLovinGender
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.miteza.util.MiteZaParamsProxy
import com.max.mobileads.errors.MaxSdkDisabledException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

// Fallbacks for extras missing from the bundle
private val NullSdkKeyProvider = { null }

private val NullGenderProvider = { null }

private val NullYearProvider = { null }

/**
 * A sdkKey given here is used ahead of the SDK_KEY extra unless it is null or empty.
 */
public class MaxInitializer(
        private val application: Application,
        private val gdprObservable: Observable<GdprState>,
        private val sdkKey: String? = null
) : Initializer {

    /**
     * Because of take(1), initialization runs for the first GDPR state only and waits until one is
     * emitted; later states are ignored.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable
                .take(1)
                .concatMap { gdprState: GdprState ->
                    createInitObservable(extras, gdprState, application)
                }
    }

    private fun createInitObservable(extras: Bundle, gdprState: GdprState, application: Application): Observable<Any> {
        val keyFromStaticParam = sdkKey
        // A constructor key of null or "" falls back to the SDK_KEY extra, with NullSdkKeyProvider
        // as its default.
        val sdkKey = if (keyFromStaticParam.isNullOrEmpty()) {
            extras.safeGet(MaxInitializer.SDK_KEY, NullSdkKeyProvider)
        } else {
            keyFromStaticParam
        }
        // The extras are cast to String? and Int?, so a value of another type under these keys
        // throws ClassCastException.
        val gender = extras.safeGet(MaxInitializer.GENDER, NullGenderProvider) as String?
        val yearOfBirth = extras.safeGet(MaxInitializer.YEAR_OF_BIRTH, NullYearProvider) as Int?
        val sdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkSettings(application), application).apply {
            // Set before the branch below, so it applies whether or not the SDK was already
            // initialized.
            setMediationProvider(AppLovinMediationProvider.MAX)
        }
        // On this path privacy settings are not applied here, only targeting, and the result emits
        // synchronously.
        return if (sdk.isInitialized) {
            applyTargeting(sdk, gender, yearOfBirth)
            Observable.just(ACTION_PERFORMED)
        } else {
            // Observable.create defers initializeSdk until subscription, and the emitter is
            // completed or failed from inside the SDK's callback.
            Observable.create<Any> { emitter: ObservableEmitter<Any> ->
                sdk.initializeSdk { config: AppLovinSdkConfiguration ->
                    if (sdk.isEnabled) {
                        applyPrivacySettings(gdprState, application)
                        applyTargeting(sdk, gender, yearOfBirth)
                        emitter.onNext(ACTION_PERFORMED)
                        emitter.onComplete()
                    } else {
                        val e = MaxSdkDisabledException
                        SoftAssert.fail(e)
                        // tryOnError drops the error instead of passing it to RxJava's global
                        // error handler when the downstream is already disposed.
                        emitter.tryOnError(e)
                    }
                }
            }
        }
    }

    private fun applyPrivacySettings(gdprState: GdprState, application: Application) {
        // Consent is granted if either GDPR consent or LGPD acceptance is present; for example,
        // isConsentAvailable=false with isLgpdAccepted=true gives consent=true.
        val consent = gdprState.isConsentAvailable || gdprState.isLgpdAccepted
        Timber.d("PrivacyState set consent $consent gdprState - ${gdprState.isConsentAvailable}, lgpd state - ${gdprState.isLgpdAccepted}, ccpa state - ${gdprState.isCcpaAccepted}")
        AppLovinPrivacySettings.setHasUserConsent(consent, application)
        // Do-not-sell is the inverse of CCPA acceptance, so isCcpaAccepted=false sets
        // doNotSell=true.
        AppLovinPrivacySettings.setDoNotSell(!gdprState.isCcpaAccepted, application)
    }

    private fun applyTargeting(sdk: AppLovinSdk, garlaVelGenderValue: String?, yearOfBirth: Int?) {
        if (garlaVelGenderValue != null) {
            sdk.targetingData.gender = toAppLovinGender(garlaVelGenderValue)
        }
        // A year of zero or below is skipped and leaves the SDK's current year unchanged.
        if (yearOfBirth != null && yearOfBirth > 0) {
            sdk.targetingData.yearOfBirth = yearOfBirth
        }
        // Built afresh as key:value strings from MiteZaParamsProxy on each call.
        val keywords = listOf(
                "app_version:${MiteZaParamsProxy.getAppVersion()}",
                "app_build:${MiteZaParamsProxy.getAppBuild()}",
                "device:${MiteZaParamsProxy.getDevice()}"
        )
        sdk.targetingData.setKeywords(keywords)
    }

    /**
     * Matches the same strings as SmaatoUtils.getSmaatoGender, but an unmatched value maps to
     * UNKNOWN instead of OTHER.
     */
    private fun toAppLovinGender(garlaVelGenderValue: String): AppLovinGender {
        return when (garlaVelGenderValue) {
            "male" -> AppLovinGender.MALE
            "female" -> AppLovinGender.FEMALE
            else -> AppLovinGender.UNKNOWN
        }
    }

    public companion object {
        /**
         * These are the bundle keys read in createInitObservable.
         */
        public val SDK_KEY: String = "co.milavia.bricks.ads.util.init.global.SDK_KEY"

        public val GENDER: String = "MaxInitializer.GENDER"

        public val YEAR_OF_BIRTH: String = "MaxInitializer.YEAR"
    }
}
