/*
 * Consent is given to BidMachine before its initialization is attempted. An SDK that is already
 * initialized is not initialized again, so a repeat run only reapplies the first GDPR state.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import io.bidmachine.BidMachine

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Starts the Appodeal (BidMachine) SDK with the seller id of the bidding request, after the first
 * GDPR state is applied to it.
 */
class AppodealInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>
) : Initializer {

    /**
     * Because of take(1), later GDPR changes never reach this run; if gdprObservable emits
     * nothing, the SDK is never started.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .doOnNext { applyGdprConsent(it) }
            .concatMap { initializeSdk(extras) }

    private fun applyGdprConsent(state: GdprState) {
        BidMachine.setSubjectToGDPR(state.isApplicable)
        BidMachine.setConsentConfig(state.isConsentAvailable, state.consentString)
    }

    private fun initializeSdk(extras: Bundle): Observable<Any> {
        if (BidMachine.isInitialized()) return Observable.just(ACTION_PERFORMED)

        // The seller id is read from the extras under SELLER_ID; if it is missing or empty, a soft
        // assert fires and the run ends with IllegalArgumentException instead of starting the SDK.
        val sellerId = extras.safeGet<String>(SELLER_ID) { null }
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("No seller id")
            return Observable.error(IllegalArgumentException("seller id is empty"))
        }
        // The initialize call itself runs on the main thread, whatever thread subscribes.
        return Observable
            .fromCallable {
                BidMachine.initialize(application, sellerId)
                ACTION_PERFORMED
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        const val SELLER_ID = "co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer.SELLER_ID"
    }
}
