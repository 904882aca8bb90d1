/*
 * Builds the studio event for a meme tap, which carries only its source.
 */
package mobi.garlavel.analytics.inner.json

class StudioMemeTappedEvent(properties: Properties) : StudioEvent(properties) {
    companion object {
        @JvmStatic
        fun create(source: String?) = StudioMemeTappedEvent(Properties(source))
    }
}
