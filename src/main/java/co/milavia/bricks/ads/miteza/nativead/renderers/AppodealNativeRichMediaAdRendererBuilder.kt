package co.`milavia`.bricks.ads.miteza.nativead.renderers

import nativeads.ProviderRendererBuilder

/** The island's builder of the in-house renderer of AppodealNativeRichMediaAdRendererProvider. */
class AppodealNativeRichMediaAdRendererBuilder : ProviderRendererBuilder(AppodealNativeRichMediaAdRendererProvider)
