package co.`milavia`.bricks.ads.miteza.nativead.renderers

import nativeads.AdBuilderRendererProvider

/** The island's Prebid native in the replies: the in-house Prebid renderer's (as the comments' list has it). */
object PrebidRepliesNativeRendererProvider : AdBuilderRendererProvider(PrebidNativeRendererProvider)
