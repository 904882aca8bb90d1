package co.`milavia`.bricks.ads.miteza.renderers

import nativeads.AdBuilderRendererProvider

/** The island's Mintegral native in the replies: no in-house Mintegral ad exists, so it supports none. */
object MintegralNativeCommentsRendererProvider : AdBuilderRendererProvider(null)
