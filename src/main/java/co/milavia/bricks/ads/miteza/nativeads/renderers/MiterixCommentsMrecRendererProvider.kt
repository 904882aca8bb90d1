package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import nativeads.AdBuilderRendererProvider

/** The island's Miterix MREC in the replies: the in-house Miterix renderer's (as the comments' list has it). */
object MiterixCommentsMrecRendererProvider : AdBuilderRendererProvider(MiterixNativeAdRendererProvider)
