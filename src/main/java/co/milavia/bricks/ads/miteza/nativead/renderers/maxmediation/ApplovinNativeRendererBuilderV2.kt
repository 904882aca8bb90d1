package co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation

import co.`milavia`.bricks.ads.miteza.nativead.renderers.second.ApplovinNativeRendererProviderV2
import nativeads.ProviderRendererBuilder

/** The island's AppLovin MAX mediation native renderer: the in-house MAX renderer's. */
class ApplovinNativeRendererBuilderV2 : ProviderRendererBuilder(ApplovinNativeRendererProviderV2)
