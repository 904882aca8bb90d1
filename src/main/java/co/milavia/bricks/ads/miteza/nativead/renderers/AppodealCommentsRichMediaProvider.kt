package co.`milavia`.bricks.ads.miteza.nativead.renderers

import nativeads.AdBuilderRendererProvider

/** The island's Appodeal rich media in the replies: the in-house rich media renderer's. */
object AppodealCommentsRichMediaProvider : AdBuilderRendererProvider(AppodealNativeRichMediaAdRendererProvider)
