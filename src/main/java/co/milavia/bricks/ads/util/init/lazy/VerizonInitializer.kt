/*
 * Sets up the VASAds SDK once a GDPR state is available. The first GDPR state is turned into
 * targeting flags and a data-privacy object on the SDK, and only then is the SDK initialized. The
 * site ID comes from the constructor or, failing that, the extras bundle. The returned stream
 * emits ACTION_PERFORMED when the SDK is already initialized, when initialization finishes, or
 * when a missing site ID is ignored.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.util.VerizonUtils
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.pelvatix.ads.VASAds

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class VerizonInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>,
    private val siteId: String?,
    private val shouldIgnoreFail: Boolean = false
) : Initializer {

    /**
     * take(1) means only the first GDPR state is applied, and later emissions change nothing.
     * doOnNext runs before concatMap, so the privacy settings are in place before initialize is
     * called.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .doOnNext { applyGdprConsent(it) }
            .concatMap { initializeAfterConsent(extras, it) }

    private fun applyGdprConsent(state: GdprState) {
        // Targeting data is shared unless GDPR applies and targeting is disabled
        val applyTargeting = !state.isApplicable || state.isTargetingInGdprEnabled
        VASAds.setShareAdvertiserIdEnabled(applyTargeting)
        VASAds.setShareApplicationIdEnabled(applyTargeting)
        VASAds.setLocationEnabled(applyTargeting)

        // Combines the GDPR state with the CCPA consent string read through the application.
        val dataPrivacy = VerizonUtils.makeDataPrivacy(state, AdUtils.getIabCcpaConsentString(application))

        VASAds.setDataPrivacy(dataPrivacy)
    }

    private fun initializeAfterConsent(extras: Bundle, state: GdprState) = initializeSdk(extras)

    private fun initializeSdk(extras: Bundle): Observable<Any> {
        if (VASAds.isInitialized()) return Observable.just(ACTION_PERFORMED)

        // A non-empty constructor value wins, and the extras are read only when it is null or
        // empty. safeGet falls back to null.
        val siteId = if (siteId.isNullOrEmpty()) {
            extras.safeGet<String>(SITE_ID) { null }
        } else {
            siteId
        }

        return if (!siteId.isNullOrEmpty()) {
            // initializeWithSiteId runs on subscription on Schedulers.single, so repeated
            // initializations are serialized on one thread.
            return Observable.fromCallable { initializeWithSiteId(siteId) }.subscribeOn(Schedulers.single())
        } else {
            // SoftAssert.fail is called either way. shouldIgnoreFail then decides between a
            // success value and an error.
            SoftAssert.fail("No site id")

            if (shouldIgnoreFail) Observable.just(ACTION_PERFORMED)
            else Observable.error(IllegalArgumentException("site id is empty"))
        }
    }

    private fun initializeWithSiteId(siteId: String): Any {
        VASAds.initialize(application, siteId)

        return ACTION_PERFORMED
    }

    companion object {
        const val SITE_ID = "co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID"
    }
}
