package mobi.garlavel.analytics.flyer.data

/** The attribution of a deeplink the app was opened with, or why there is none. */
class AppOpenAttributionResponse(
    val isSuccessful: Boolean,
    val values: Map<String, String>?,
    val errorMessage: String
)
