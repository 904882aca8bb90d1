/*
 * Builds the studio event for a popup tap; source is always null here, so only content type and
 * popup status are set.
 */
package mobi.garlavel.analytics.inner.json

class StudioPopupTappedEvent(properties: Properties) : StudioEvent(properties) {
    companion object {
        @JvmStatic
        fun create(contentType: String?, popupStatus: String?) =
            StudioPopupTappedEvent(Properties(null, contentType = contentType, popupStatus = popupStatus))
    }
}
