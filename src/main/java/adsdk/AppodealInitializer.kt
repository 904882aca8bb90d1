package adsdk

import android.app.Application

/**
 * The start of the Appodeal SDK as the island's factory builds it: with no consent observable (the
 * bidding one, co.milavia.bricks.ads.util.init.lazy.AppodealInitializer, takes the GDPR state).
 */
class AppodealInitializer(
    val application: Application,
) : SdkStartInitializer(null)
