package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import co.`milavia`.bricks.ads.miteza.nativead.renderers.first.ApplovinCommentsRendererProvider
import nativeads.AdBuilderRendererProvider

/** The island's AppLovin native in the replies: the comments' in-house AppLovin renderer. */
object ApplovinRepliesRendererProvider : AdBuilderRendererProvider(ApplovinCommentsRendererProvider)
