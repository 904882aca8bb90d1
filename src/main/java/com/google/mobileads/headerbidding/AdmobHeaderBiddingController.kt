package com.google.mobileads.headerbidding

import android.content.Context
import co.`milavia`.bricks.ads.google.banner.BaseBannerController
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.fcbidding.AdapterClassNotFound
import com.google.mobileads.headerbidding.data.LocalExtras

/**
 * Loads the banner of the header-bidding network that won, through the network's banner
 * controller named by [pathAdapter]; an adapter the app doesn't have fails the custom event.
 */
internal class AdmobHeaderBiddingController {

    private var controller: BaseBannerController? = null

    fun loadAd(context: Context, localExtras: LocalExtras, listener: CustomEventBannerListener, pathAdapter: String) {
        val adapter = try {
            Class.forName(pathAdapter).getDeclaredConstructor().newInstance() as BaseBannerController
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: ClassCastException) {
            null
        }
        if (adapter == null) {
            listener.onAdFailedToLoad(AdapterClassNotFound())
            return
        }
        controller = adapter
        adapter.load(context, listener, localExtras.extras)
    }
}
