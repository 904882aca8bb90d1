/*
 * Builds the Amazon interstitial header-bidding adapter from a typed app setting, or returns null
 * when the setting is the wrong type, is disabled, or lacks an app id, slot id or price mapping.
 * The checks run in order and stop at the first failure. Once they all pass, one test-mode flag
 * feeds both the bid data and the keywords provider, and the setting's name alone decides whether
 * the adapter treats the ad as VAST.
 */
package mobi.garlavel.ads.headerbidding.interstital

import android.content.Context

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.adapters.AmazonInterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper
import co.`milavia`.bricks.ads.headerbidding.keywords.AmazonInterstitialKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid

import javax.inject.Inject

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon.AmazonInterstitialHeaderBiddingParams
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.debugpanel.ads.TestModeMopubManager

class AmazonHeaderBiddingCreator @Inject constructor(
    private val testModeMopubManager: TestModeMopubManager,
    private val context: Context,
    private val priceMapper: PriceMapper,
    private val logsFacade: LogsFacade
) : AdapterCreator<Bid> {

    override fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialHeaderBiddingAdapter<Bid>? {
        // The safe cast yields null for a setting of any other type; that case is asserted and
        // then becomes a null result through the elvis below.
        val params = biddingFeature as? AmazonInterstitialHeaderBiddingParams
        Assert.assertNotNull("Wrong feature typed params for AmazonHeaderBiddingCreator", params)
        val nonNullParams = params ?: return null
        // Past the type check, biddingFeature is the same object as params, so this reads its
        // enabled flag; a disabled setting returns null without any SoftAssert report.
        if (biddingFeature?.isEnabled != true) {
            return null
        }
        val appId = nonNullParams.appId
        // Each required string is checked in turn, and the first empty one is reported and aborts,
        // so at most one failure is reported per call.
        if (appId.isEmpty()) {
            SoftAssert.fail("app id is empty")
            return null
        }
        val slotId = nonNullParams.slotId
        if (slotId.isEmpty()) {
            SoftAssert.fail("slot id is empty")
            return null
        }
        val priceMappingString = nonNullParams.priceMappingString
        if (priceMappingString.isEmpty()) {
            SoftAssert.fail("price mapping string is empty")
            return null
        }
        // Read once so the bid data and the keywords provider below agree on test mode.
        val isTestAdMode: Boolean = testModeMopubManager.isTestAdModeAvailable
        // The price mapping string, already known to be non-empty, is turned into a price list
        // here, when the adapter is created.
        val amazonHBData = AmazonHBData(
            appId,
            slotId,
            isTestAdMode,
            context,
            nonNullParams.mopubLoadId,
            nonNullParams.bidLifeTimeMillis,
            priceMapper.toPriceList(priceMappingString)
        )

        // Only a setting named AMAZON_INTERSTITIAL_VAST_HEADER_BIDDING yields true; any other name
        // with the same params type gives a non-VAST adapter.
        val isVastAd: Boolean =
            isAmazonVastFeature(biddingFeature)
        val amazonInterstitialKeywordsProvider =
            AmazonInterstitialKeywordsProvider(appId, context, isTestAdMode)
        // wrongAmazonSlots is passed as a bound method reference, so the adapter reports through
        // that one method.
        return AmazonInterstitialHeaderBiddingAdapter(
            amazonHBData,
            isVastAd,
            amazonInterstitialKeywordsProvider,
            logsFacade::wrongAmazonSlots
        )
    }

    private fun isAmazonVastFeature(setting: GarlaVelTypedAppSetting?): Boolean {
        return setting?.name == AdsFeatureNames.AMAZON_INTERSTITIAL_VAST_HEADER_BIDDING
    }
}
