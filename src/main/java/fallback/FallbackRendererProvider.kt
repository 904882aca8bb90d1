package fallback

import nativeads.AdBuilderRendererProvider

/** The island's fallback renderer of the replies: no in-house ad is a fallback ad, so it supports none. */
object FallbackRendererProvider : AdBuilderRendererProvider(null)
