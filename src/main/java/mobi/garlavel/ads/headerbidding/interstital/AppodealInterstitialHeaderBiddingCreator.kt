/*
 * Builds the Appodeal V3 interstitial header-bidding adapter from a typed app setting, returning
 * null when the setting is the wrong params type, is disabled, or has an empty seller id. Only the
 * seller id, the bid lifetime, the context and a test-mode flag go into the bid data. The
 * test-mode flag comes from a per-network test switch rather than from the general test ad mode.
 */
package mobi.garlavel.ads.headerbidding.interstital

import android.content.Context

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AppodealInterstitialAdapterV3
import co.`milavia`.bricks.ads.headerbidding.storage.Bid

import javax.inject.Inject

import mobi.garlavel.app.features.params.AppodealInterstitialHeaderBiddingParams
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.debugpanel.ads.TestModeNativeAdNetwork

class AppodealInterstitialHeaderBiddingCreator @Inject constructor(
    private val context: Context,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val testModeMopubManager: TestModeMopubManager
) : AdapterCreator<Bid> {

    override fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialHeaderBiddingAdapter<Bid>? {
        // A setting of any other type casts to null, is asserted, and then yields a null result
        // through the elvis below.
        val params = biddingFeature as? AppodealInterstitialHeaderBiddingParams
        Assert.assertNotNull("Wrong feature typed params for AppodealInterstitialHeaderBiddingCreator", params)
        val nonNullParams = params ?: return null
        // A disabled setting returns null quietly; only an enabled one with an empty seller id is
        // reported through SoftAssert.
        if (!nonNullParams.isEnabled) {
            return null
        }
        val sellerId = nonNullParams.sellerId
        if (sellerId.isEmpty()) {
            SoftAssert.fail("seller id is empty")
            return null
        }
        // The test-mode flag is read from the switch for APPODEAL_BIDDING_NATIVE, not from
        // isTestAdModeAvailable.
        val isTestAdMode: Boolean = testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.APPODEAL_BIDDING_NATIVE)
        return AppodealInterstitialAdapterV3(
            AppodealHBData(
                context,
                sellerId,
                isTestAdMode,
                nonNullParams.bidLifeTimeMillis
            )
        )
    }
}
