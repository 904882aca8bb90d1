package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.BuildConfig

/** The app part of an event's context: its package and version. */
class ContextApp {
    @SerializedName("namespace") val namespace: String = BuildConfig.APPLICATION_ID
    @SerializedName("version") val version: String = BuildConfig.VERSION_NAME
    @SerializedName("build") val build: Int = BuildConfig.VERSION_CODE
}
