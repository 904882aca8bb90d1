package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import nativeads.AdBuilderRendererProvider

/** The island's Miterix MREC in the feed: the in-house Miterix renderer's. */
object MiterixMRECNativeAdRendererProvider : AdBuilderRendererProvider(MiterixNativeAdRendererProvider)
