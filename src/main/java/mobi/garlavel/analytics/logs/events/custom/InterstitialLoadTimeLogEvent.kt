package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

/** How long the interstitial shown at start took to load, in milliseconds. */
class InterstitialLoadTimeLogEvent(@SerializedName("interstitial_on_start_load_time") val loadTimeMillis: Long) : LogEvent()
