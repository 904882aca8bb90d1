package co.`milavia`.bricks.ads.miteza.nativeads

import co.`milavia`.bricks.ads.admob_native.comment.AdmobNativeAdCommentsRendererProvider
import nativeads.AdBuilderRendererProvider

/** The island's Google native in the replies: the comments' in-house AdMob renderer. */
object GoogleReplyNativeAdRendererProvider : AdBuilderRendererProvider(AdmobNativeAdCommentsRendererProvider)
