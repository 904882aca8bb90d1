/*
 * Entry point that Google mediation calls for a MoPub banner. It parses the server parameter JSON
 * into a unit id and a tier name, merges them into the custom event extras, and hands loading to a
 * new MopubBannerController, which it keeps until onDestroy. Pause and resume do nothing.
 */
package com.google.mobileads

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.ads.util.getMap

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.gson.Gson

class MopubBannerAdapter : CustomEventBanner {
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }
    private val gson by gsonLazy
    private var bannerController: MopubBannerController? = null

    override fun requestBannerAd(context: Context, listener: CustomEventBannerListener,
        serverParameter: String?, size: AdSize, mediationAdRequest: MediationAdRequest, customEventExtras: Bundle?) {
        // A null parameter fails at once, before the lazy Gson instance is ever created.
        if (serverParameter == null) {
            listener.onAdFailedToLoad(MopubServerParameterIsNullError())
            return
        }

        val bannerData = gson.fromJson(serverParameter, MopubBannerData::class.java)
        // Values from the server parameter overwrite any keys of the same name already in the
        // extras.
        val extras = customEventExtras.getMap().toMutableMap()

        extras[EXTRA_UNIT_ID_KEY] = bannerData.unitId
        extras[EXTRA_TIER_NAME_KEY] = bannerData.tierName

        MopubBannerController().also { bannerController = it }.load(context, listener, extras)
    }

    override fun onDestroy() {
        bannerController?.destroy()
        bannerController = null
    }

    override fun onPause() = Unit

    override fun onResume() = Unit

    companion object {
        const val EXTRA_UNIT_ID_KEY = "EXTRA_UNIT_ID_KEY"
        const val EXTRA_TIER_NAME_KEY = "EXTRA_TIER_NAME_KEY"
    }
}
