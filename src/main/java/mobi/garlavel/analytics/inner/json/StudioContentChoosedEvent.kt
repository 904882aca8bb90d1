/*
 * Studio content-chosen event with two create overloads. One takes only the source; the other also
 * names the content type and position, so those values cannot swap by position.
 */
package mobi.garlavel.analytics.inner.json

class StudioContentChoosedEvent(properties: Properties) : StudioEvent(properties) {
    companion object {
        @JvmStatic
        fun create(source: String?) = StudioContentChoosedEvent(Properties(source))

        @JvmStatic
        fun create(source: String?, contentPosition: String?, contentType: String?) =
            StudioContentChoosedEvent(Properties(source, contentType = contentType, contentPosition = contentPosition))
    }
}
