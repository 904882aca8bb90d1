package co.`milavia`.bricks.ads.miteza.nativeads

import nativeads.ProviderRendererBuilder

/** The island's Google (AdMob) native renderer: the in-house Google renderer's. */
class GoogleNativeAdRendererBuilder : ProviderRendererBuilder(GoogleNativeAdRendererProvider)
