/*
 * Sets up the InneractiveAdManager SDK using only the first GDPR state from gdprObservable on each
 * call to runInitialization. createInitialization asks the SDK whether it was already initialized.
 * If it was, only the privacy settings are reapplied and ACTION_PERFORMED is emitted at once. If
 * not, the app ID is read from the extras and the SDK is initialized on AdsSchedulers.io.
 * updatePrivacy clears GDPR and US privacy data before setting it again, so it can run on every
 * call without leaving stale values. Callers must store a non-empty value under APP_ID before the
 * first call, or the returned Observable fails.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.fyber.inneractive.sdk.external.InneractiveAdManager

import io.reactivex.Observable

/**
 * Initializes the Miterix SDK
 */
class MiterixInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>
) : Initializer {

    /**
     * Because of take(1), the result completes after one pass even if gdprObservable keeps
     * emitting, and a gdprObservable that never emits leaves it pending.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1) // take first value of gdprObservable only
            .concatMap { gdprState -> createInitialization(extras, gdprState) }

    private fun createInitialization(extras: Bundle, gdprState: GdprState): Observable<Any> =
        when {
            // On this path privacy is updated right away, on whatever thread gdprObservable
            // emitted on, not on AdsSchedulers.io.
            InneractiveAdManager.wasInitialized() -> {
                updatePrivacy(gdprState)
                Observable.just(ACTION_PERFORMED)
            }
            else -> {
                // A missing key and a null value both give null, and the check below treats an
                // empty string the same way.
                val appId = extras.safeGet<String?>(APP_ID) { null }
                if (appId.isNullOrEmpty()) {
                    Assert.fail("Miterix app ID is not provided")
                    Observable.error(IllegalArgumentException("Miterix app ID is null or empty"))
                } else {
                    Observable
                        .fromCallable {
                            // fromCallable delays initialization until subscription, and
                            // subscribeOn then runs it on AdsSchedulers.io.
                            InneractiveAdManager.initialize(context, appId)
                            InneractiveAdManager.setLogLevel(3)
                            updatePrivacy(gdprState)
                            ACTION_PERFORMED
                        }
                        .subscribeOn(AdsSchedulers.io)
                }
            }
        }

    private fun updatePrivacy(gdprState: GdprState) {
        // Consent is cleared first so that a state without consent does not keep the consent set
        // by an earlier state.
        InneractiveAdManager.clearGdprConsentData()
        if (gdprState.isConsentAvailable) {
            InneractiveAdManager.setGdprConsent(gdprState.isConsentAvailable)
            InneractiveAdManager.setGdprConsentString(gdprState.consentString)
        }

        InneractiveAdManager.clearUSPrivacyString()
        // When AdUtils returns null, the US privacy string stays cleared.
        AdUtils.getIabCcpaConsentString(context)?.let {
            InneractiveAdManager.setUSPrivacyString(it)
        }
    }

    companion object {
        const val APP_ID = "co.`milavia`.bricks.ads.util.init.lazy.MiterixInitializer.APP_ID"
    }
}
