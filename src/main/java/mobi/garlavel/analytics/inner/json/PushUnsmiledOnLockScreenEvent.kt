/*
 * Push-unsmiled-on-lock-screen event. The factory turns PushAnalyticsData into
 * LockScreenPushProperties, and @JvmStatic exposes it to Java.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.analytics.inner.json.properties.LockScreenPushProperties

class PushUnsmiledOnLockScreenEvent(
    @SerializedName("properties") val properties: LockScreenPushProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(data: PushAnalyticsData) = PushUnsmiledOnLockScreenEvent(LockScreenPushProperties.of(data))
    }
}
