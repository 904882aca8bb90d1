package co.`milavia`.bricks.ads.miteza

import android.content.Context
import com.applovin.sdk.AppLovinSdkSettings

/**
 * AppLovin helpers of the in-house banner adapters.
 */
object ApplovinUtils {

    /** The settings an adapter's SDK instance is made with: AppLovin's defaults for the app. */
    fun getDefaultSdkSettings(context: Context): AppLovinSdkSettings = AppLovinSdkSettings(context)
}
