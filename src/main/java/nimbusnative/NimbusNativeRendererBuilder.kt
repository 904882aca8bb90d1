package nimbusnative

import nativeads.ProviderRendererBuilder

/** The island's Nimbus native renderer: the Nimbus loaders make no in-house ad, so it supports none. */
class NimbusNativeRendererBuilder : ProviderRendererBuilder(null)
