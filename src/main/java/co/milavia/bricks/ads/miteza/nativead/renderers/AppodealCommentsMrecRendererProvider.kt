package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.renderers.providers.CommentsMRECRendererProviderMiteZa
import nativeads.AdBuilderRendererProvider

/** The island's Appodeal MREC in the replies: the comments' in-house MREC renderer. */
object AppodealCommentsMrecRendererProvider : AdBuilderRendererProvider(CommentsMRECRendererProviderMiteZa)
