package nimbusvast

import nativeads.ProviderRendererBuilder

/** The island's Nimbus VAST renderer: the Nimbus loaders make no in-house ad, so it supports none. */
class NimbusVastRendererBuilder : ProviderRendererBuilder(null)
