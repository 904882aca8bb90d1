package nimbusmrec

import nativeads.ProviderRendererBuilder

/** The island's Nimbus MREC renderer: the Nimbus loaders make no in-house ad, so it supports none. */
class NimbusMRECRendererBuilder : ProviderRendererBuilder(null)
