package mobi.garlavel.analytics.flyer.data

/** How the install's attribution ended: handed to the app server, or not. */
sealed class AppsFlyerResult {

    class DataIsSentToAppServer(val attrs: AppsFlyerConversionAttrs, val tookMs: Long) : AppsFlyerResult()

    class FailedToSendDataToAppServer(val tookMs: Long) : AppsFlyerResult()
}
