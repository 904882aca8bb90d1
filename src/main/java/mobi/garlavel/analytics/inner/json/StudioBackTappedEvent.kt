/*
 * Studio back-tap event. create passes its five values by position to the inherited Properties
 * type, then hands that to StudioEvent.
 */
package mobi.garlavel.analytics.inner.json

class StudioBackTappedEvent(properties: Properties) : StudioEvent(properties) {
    companion object {
        @JvmStatic
        fun create(source: String?, contentId: String?, contentType: String?, action: String?, positionButtonBack: String?) =
            StudioBackTappedEvent(Properties(source, contentId, contentType, action, positionButtonBack))
    }
}
