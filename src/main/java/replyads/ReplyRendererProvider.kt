package replyads

import mobi.garlavel.gallery.items.controllers.nativead.NativeAdStubCommentsMiteZaRendererProvider
import nativeads.AdBuilderRendererProvider

/** The island's default reply renderer: the comments' in-house stub renderer. */
object ReplyRendererProvider : AdBuilderRendererProvider(NativeAdStubCommentsMiteZaRendererProvider)
