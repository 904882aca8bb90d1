package co.`milavia`.bricks.ads.miteza.renderers

import nativeads.ProviderRendererBuilder

/** The island's Mintegral native renderer: no in-house Mintegral ad exists, so it supports none. */
class MintegralNativeRendererBuilder : ProviderRendererBuilder(null)
