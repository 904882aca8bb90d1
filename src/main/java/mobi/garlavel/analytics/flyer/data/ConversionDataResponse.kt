package mobi.garlavel.analytics.flyer.data

/** The install's conversion data, or why there is none, and how long it took to come. */
class ConversionDataResponse(
    val isSuccessful: Boolean,
    val conversionData: Map<String, Any>?,
    val tookMs: Long,
    val errorMessage: String
)
