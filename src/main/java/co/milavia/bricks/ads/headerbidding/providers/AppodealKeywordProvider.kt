/*
 * Builds BidMachine targeting from the user's gender and birthday, applies it globally together
 * with the test-mode flag, and lazily initializes the Appodeal SDK with the seller id. Once that
 * initialization emits, it hands the targeting to a subclass that builds and sends the
 * format-specific request.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context

import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.reactivex.Observable

abstract class AppodealKeywordProvider<T> {

    fun getKeywords(
        context: Context,
        sellerId: String,
        isTestModeEnabled: Boolean,
        userSex: String,
        userBirthdayTimestampMillis: Long,
    ): Observable<T> = with(TargetingParams()) {
        gender = AppodealUtils.getGender(userSex)

        AppodealUtils.applyBirthday(userBirthdayTimestampMillis) { setBirthdayYear(it) }

        // These global settings are applied as soon as getKeywords is called, before any
        // subscription, while the request itself waits for SDK initialization.
        BidMachine.setTargetingParams(this)
        BidMachine.setTestMode(isTestModeEnabled)

        LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.APPODEAL,
            createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer.SELLER_ID", sellerId) }
        ).concatMap {
            // Here this is the TargetingParams built above.
            getKeywordsInner(context, this)
        }
    }

    abstract fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams
    ): Observable<T>
}
