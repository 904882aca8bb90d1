package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.renderers.providers.CommentsMRECRendererProviderMiteZa
import nativeads.AdBuilderRendererProvider

/** The island's Amazon MREC in the replies: the comments' in-house MREC renderer. */
object AmazonCommentsMRECSdkRendererProvider : AdBuilderRendererProvider(CommentsMRECRendererProviderMiteZa)
