/*
 * Builds one inline banner request and holds the resulting factory and view so they can be torn
 * down together. loadAd assembles RequestMetadata, creates an InlineAdFactory for a single ad size
 * and starts either a bid-based or a plain load. invalidate detaches the listener, aborts loading,
 * removes the view from its parent and destroys it.
 */
package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.VerizonUtils

import com.mopub.common.util.Views
import com.pelvatix.ads.Bid
import com.pelvatix.ads.RequestMetadata
import com.pelvatix.ads.inlineplacement.InlineAdFactory
import com.pelvatix.ads.inlineplacement.InlineAdView

class VerizonBannerAdLoader {
    /**
     * Created anew by each loadAd call; invalidate clears its listener before abortLoad, so
     * nothing is delivered to the old listener from then on.
     */
    private var factory: InlineAdFactory? = null
    /**
     * Never set here: the owner assigns it after a successful load, and invalidate destroys
     * whatever view it then holds.
     */
    var inlineAdView: InlineAdView? = null

    fun invalidate() {
        factory?.let {
            it.setListener(null)
            it.abortLoad()
        }
        factory = null

        inlineAdView?.let {
            Views.removeFromParent(it)
            it.destroy()
        }
        inlineAdView = null
    }

    fun loadAd(context: Context, placementId: String, bid: Bid?, verizonAdSize: VerizonAdSize, userSex: String?, 
               userAge: Int, inlineAdFactoryListener: InlineAdFactory.InlineAdFactoryListener, 
               inlineAdListener: InlineAdView.InlineAdListener, adm: String? = null) {
        val requestMetaDataBuilder = RequestMetadata.Builder()
            .setMediator("mopubsdk")

        // A non-empty markup is passed as sideloaded ad content
        adm?.let {
            // An empty adm string is treated like null, so no placement data is set.
            if (it.isNotEmpty()) {
                val placementData = HashMap<String, Any>()
                placementData["adContent"] = it
                placementData["overrideWaterfallProvider"] = "waterfallprovider/sideloading"
                requestMetaDataBuilder.setPlacementData(placementData)
            }
        }

        userSex?.let { requestMetaDataBuilder.setUserGender(VerizonUtils.getVerizonGender(it)) }
        // Zero or negative ages are treated as unknown and are left out of the request.
        if (userAge > 0) {
            requestMetaDataBuilder.setUserAge(userAge)
        }

        val requestMetaData = requestMetaDataBuilder.build()

        factory = InlineAdFactory(context, placementId, listOf(verizonAdSize.adSize), inlineAdFactoryListener).apply {
            setRequestMetaData(requestMetaData)
        }

        // A present bid selects the bid-based load overload; a null bid makes the factory load for
        // the placement alone.
        if (bid == null) factory!!.load(inlineAdListener)
        else factory!!.load(bid, inlineAdListener)
    }
}
