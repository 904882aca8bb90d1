/*
 * Initializes the Nimbus ad SDK after applying consent, and skips setup once it has succeeded.
 * Only the first GDPR consent value is used. It sets the CCPA privacy string and the GDPR consent
 * string on shared SDK config. Then the publisher id, API key and Meta app id are read from the
 * extras Bundle, and setup runs on a background scheduler. Later calls emit an empty result
 * without touching the SDK. A missing publisher id or API key fails the stream.
 */
package app.nimbus

import adrequest.AdRequestConfig
import adrequest.MetaDemand
import adsdk.AdSdk
import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.utils.bundle.getStringOrElse
import consent.GdprConsent
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.AdLogger
import privacy.CcpaConsent
import io.reactivex.Observable
import result.EmptyResult
import scheduling.AppSchedulers
import java.util.UUID

/**
 * SDK initialization logic coordinator.
 *
 * Uses the first value of [gdprObservable][Observable] to set the consent options
 * before the SDKs are initialized.
 *
 * Initialization data must be provided via [Bundle].
 *
 * @param isTestModeEnabled sets the SDKs into test mode
 * @param isCcpaApplicable controls whether the CCPA privacy string is set
 */
class NimbusInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprConsent>,
    private val isCcpaApplicable: Boolean,
    private val isTestModeEnabled: Boolean,
) : Initializer {

    /**
     * Set only at the end of performInitialization, so a setup that throws leaves it false and a
     * later call tries again.
     */
    private var initialized = false

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable
            .take(1)
            .doOnNext { onGdprConsent(it) }
            .concatMap { buildInitObservable(extras) }
    }

    private fun onGdprConsent(consent: GdprConsent) {
        // Skip setting CCPA if it's not applicable
        if (isCcpaApplicable && consent.shouldApplyCcpa()) {
            AdSdk.usPrivacyString = CcpaConsent.instance.getPrivacyString(application)
        }
        // Where GDPR does not apply, an empty string replaces the consent string.
        AdRequestConfig.instance.setGdprConsent(if (consent.isGdprApplied()) consent.consentString() else "")
    }

    private fun buildInitObservable(extras: Bundle): Observable<Any> {
        if (!initialized) {
            val publisherId = extras.getStringOrElse("NimbusInitializer.PUBLISHER_ID") { defaultPublisherId() }
            val metaAppId = extras.getStringOrElse("NimbusInitializer.META_APP_ID") { defaultMetaAppId() }
            val apiKey = extras.getStringOrElse("NimbusInitializer.API_KEY") { defaultApiKey() }
            // Both empty checks run, since or does not short-circuit, and either empty value fails
            // the stream with IllegalArgumentException instead of throwing.
            if (publisherId.isEmpty() or apiKey.isEmpty()) {
                AdLogger.log("Nimbus init data is not provided")
                return Observable.error(IllegalArgumentException("Nimbus init data is null or empty"))
            }
            return Observable
                .fromCallable { performInitialization(publisherId, apiKey, metaAppId) }
                .subscribeOn(AppSchedulers.instance.background())
        }
        return Observable.just<Any>(EmptyResult.empty())
    }

    private fun performInitialization(
        publisherId: String,
        apiKey: String,
        metaAppId: String,
    ): Any {
        AdSdk.sessionId = createRandomUuid()
        AdSdk.testMode = isTestModeEnabled

        AdSdk.initialize(application, publisherId, apiKey)
        AdSdk.setLevel(1)
        // An absent Meta app id defaults to an empty string, which skips Meta setup.
        if (metaAppId.isNotEmpty()) {
            MetaDemand.initialize(application, metaAppId)
            MetaDemand.testMode = isTestModeEnabled
        }

        initialized = true
        return EmptyResult.empty()
    }

    private fun createRandomUuid() = UUID.randomUUID().toString()

    companion object {
        // Missing required keys are logged and fall back to empty strings, which
        // buildInitObservable then rejects.
        private fun defaultPublisherId(): String {
            AdLogger.log("No PUBLISHER_ID")
            return ""
        }

        private fun defaultMetaAppId(): String {
            return ""
        }

        private fun defaultApiKey(): String {
            AdLogger.log("No API_KEY")
            return ""
        }
    }
}
