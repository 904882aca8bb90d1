/*
 * Defines a placeholder list item that wraps a NativeAd and has the FAKE_NATIVE_AD type and a
 * fixed tier name. The renderer defaults to the ad's own renderer, so only ad and rendererAdType
 * are required.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.NativeAd

data class StubNativeAd(
    override val itemType: AdItemType = AdItemType.FAKE_NATIVE_AD,
    override val ad: NativeAd,
    override val renderer: MoPubAdRenderer<*> = ad.moPubAdRenderer,
    override val rendererAdType: Int,
    override val tierName: String = "FakeItem Native",
    override var customEventNative: CustomEventNative? = null
) : AdBaseItem
