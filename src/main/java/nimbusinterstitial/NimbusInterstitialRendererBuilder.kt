package nimbusinterstitial

import nativeads.ProviderRendererBuilder

/** The island's Nimbus interstitial renderer: the Nimbus loaders make no in-house ad, so it supports none. */
class NimbusInterstitialRendererBuilder : ProviderRendererBuilder(null)
