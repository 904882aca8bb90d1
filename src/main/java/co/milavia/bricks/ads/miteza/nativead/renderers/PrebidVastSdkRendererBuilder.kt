package co.`milavia`.bricks.ads.miteza.nativead.renderers

import nativeads.ProviderRendererBuilder

/** The island's Prebid VAST SDK renderer: no in-house ad carries a Prebid VAST SDK ad, so it supports none. */
class PrebidVastSdkRendererBuilder : ProviderRendererBuilder(null)
