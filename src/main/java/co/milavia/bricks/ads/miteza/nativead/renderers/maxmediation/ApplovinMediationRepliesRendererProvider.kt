package co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation

import co.`milavia`.bricks.ads.miteza.nativead.renderers.second.ApplovinMediationCommentsRendererProvider
import nativeads.AdBuilderRendererProvider

/** The island's MAX mediation native in the replies: the comments' in-house MAX renderer. */
object ApplovinMediationRepliesRendererProvider : AdBuilderRendererProvider(ApplovinMediationCommentsRendererProvider)
