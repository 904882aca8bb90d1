/*
 * Shares BatteryProperties with BatteryEvent; only the event class, and so the event sent,
 * differs.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BatteryProperties

class BatteryOverheatEvent(@SerializedName("properties") val properties: BatteryProperties) : InnerStatEvent()
