package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

/** The screen an event happened on, under "screen". */
class ScreenProperties(
    @SerializedName("screen") val screen: Screen
)
