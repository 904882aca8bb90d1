/*
 * Builds the studio event sent when an error is shown, filling only the error-related fields of
 * Properties.
 */
package mobi.garlavel.analytics.inner.json

class StudioErrorViewedEvent(properties: Properties) : StudioEvent(properties) {
    companion object {
        /**
         * statusCode and errorCode are passed by name because five optional fields lie between
         * action and them.
         */
        @JvmStatic
        fun create(source: String?, contentId: String?, contentType: String?, action: String?, statusCode: Int?,
                   errorCode: String?) = StudioErrorViewedEvent(Properties(source, contentId, contentType, action,
            statusCode = statusCode, errorCode = errorCode))
    }
}
