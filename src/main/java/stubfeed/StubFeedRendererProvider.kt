package stubfeed

import mobi.garlavel.gallery.items.controllers.nativead.NativeAdStubFeedMiteZaRendererProvider
import nativeads.AdBuilderRendererProvider

/** The island's stub ad of the feed: the in-house feed stub's renderer. */
object StubFeedRendererProvider : AdBuilderRendererProvider(NativeAdStubFeedMiteZaRendererProvider)
