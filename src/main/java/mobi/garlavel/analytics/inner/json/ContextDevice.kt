package mobi.garlavel.analytics.inner.json

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.util.Locale
import java.util.TimeZone

/** The device part of an event's context, read once when the context is made. */
class ContextDevice {
    @SerializedName("manufacturer") val manufacturer: String? = Build.MANUFACTURER
    @SerializedName("model") val model: String? = Build.MODEL
    @SerializedName("os_name") val osName: String = "Android"
    @SerializedName("os_version") val osVersion: String? = Build.VERSION.RELEASE
    @SerializedName("locale") val locale: String = Locale.getDefault().toString()
    @SerializedName("timezone") val timezone: String = TimeZone.getDefault().id
}
