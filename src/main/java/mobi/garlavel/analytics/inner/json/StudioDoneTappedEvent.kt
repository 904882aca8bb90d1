/*
 * Studio done-tap event with two create overloads. One takes only the source; the other also names
 * the content type, position and edit type, which are passed to Properties by name.
 */
package mobi.garlavel.analytics.inner.json

class StudioDoneTappedEvent(properties: Properties) : StudioEvent(properties) {
    companion object {
        @JvmStatic
        fun create(source: String?) = StudioDoneTappedEvent(Properties(source))

        @JvmStatic
        fun create(source: String?, contentPosition: String?, contentType: String?, editType: String?) =
            StudioDoneTappedEvent(Properties(source, contentType = contentType, contentPosition = contentPosition,
                editType = editType))
    }
}
