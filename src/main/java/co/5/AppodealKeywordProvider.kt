/*
 * Sets shared BidMachine targeting and test mode, waits for lazy Appodeal SDK initialisation keyed
 * by the seller id, then hands the ad request to a subclass through getKeywordsInner. The
 * TargetingParams object that is set globally is the same instance passed to the subclass, so both
 * carry one gender and birth year.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context

import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.utils.bundle.createBundle

import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.reactivex.Observable

/**
 * Subclasses build the request for one ad format; T is the request type they emit.
 */
abstract class AppodealKeywordProvider<T> {

    abstract fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams,
        bidFloor: Double?,
        tiername: String
    ): Observable<T>

    fun getKeywords(
        context: Context,
        sellerId: String,
        isTestModeEnabled: Boolean,
        userSex: String,
        userBirthdayTimestampMillis: Long,
        bidFloor: Double?,
        tiername: String
    ): Observable<T> {
        val targetingParams = TargetingParams().apply {
            setGender(AppodealUtils.getGender(userSex))

            AppodealUtils.applyBirthday(userBirthdayTimestampMillis) { birthdayYear ->
                setBirthdayYear(birthdayYear)
            }
        }

        // These run before ensureSDK, so the global targeting and the test flag are already in
        // place when the delegated request starts.
        BidMachine.setTargetingParams(targetingParams)

        BidMachine.setTestMode(isTestModeEnabled)

        return LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.APPODEAL,
            createBundle {
                set(AppodealInitializer.SELLER_ID, sellerId)
            }
        )
            .concatMap { getKeywordsInner(context, targetingParams, bidFloor, tiername) }
    }

}
