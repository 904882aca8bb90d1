/*
 * Nests a StartProperty as "start" inside "properties", the payload of the time-to-start stat
 * event.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.time.StartProperty

class TimeToStartEvent(@SerializedName("properties") val properties: TimeToStartProperties) : InnerStatEvent() {

    class TimeToStartProperties(@SerializedName("start") val start: StartProperty)
}
