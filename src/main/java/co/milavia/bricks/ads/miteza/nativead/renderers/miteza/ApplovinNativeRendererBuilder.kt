package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import co.`milavia`.bricks.ads.miteza.nativead.renderers.first.ApplovinNativeRendererProvider
import nativeads.ProviderRendererBuilder

/** The island's AppLovin native renderer: the in-house AppLovin renderer's. */
class ApplovinNativeRendererBuilder : ProviderRendererBuilder(ApplovinNativeRendererProvider)
