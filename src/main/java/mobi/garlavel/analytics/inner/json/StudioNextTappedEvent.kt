/*
 * Builds the studio event for a Next tap in two shapes, the shorter one holding only source and
 * back-button position.
 */
package mobi.garlavel.analytics.inner.json

class StudioNextTappedEvent(properties: Properties) : StudioEvent(properties) {
    companion object {
        @JvmStatic
        fun create(source: String?, positionButtonBack: String?) =
            StudioNextTappedEvent(Properties(source, positionButtonBack = positionButtonBack))

        /**
         * This overload also sets the sticker flags, and its type argument is sent under
         * content_type.
         */
        @JvmStatic
        fun create(source: String?, type: String?, hasSticker: String?, hasTextSticker: String?, positionButtonBack: String?) =
            StudioNextTappedEvent(Properties(source, contentType = type, hasSticker = hasSticker,
                hasTextSticker = hasTextSticker, positionButtonBack = positionButtonBack))
    }
}
