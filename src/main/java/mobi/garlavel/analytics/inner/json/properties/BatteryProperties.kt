/*
 * Wraps the Battery samples under "battery" for a battery stat event.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Battery

class BatteryProperties(@SerializedName("battery") val battery: Battery)
