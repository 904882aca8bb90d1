/*
 * Parses a push's optional colour JSON into two colour ints for the custom notification views.
 */
package mobi.garlavel.notifications.color

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** The colours a push gives its notification: JSON {"text": "#rrggbb", "background": "#rrggbb"} under "colors". */
class ColorPushData(val textColor: Int?, val backgroundColor: Int?) {

    private class Json(@SerializedName("text") val text: String?, @SerializedName("background") val background: String?)

    companion object {
        fun fromData(gson: Gson, data: Map<String, String>): ColorPushData? {
            // A missing key or malformed JSON returns null for the whole result; an unparsable
            // colour string nulls only its own field, so {"text":"#ffffff","background":"x"} keeps
            // the text colour and drops the background.
            val json = data["colors"]?.let { runCatching { gson.fromJson(it, Json::class.java) }.getOrNull() } ?: return null
            return ColorPushData(json.text.toColor(), json.background.toColor())
        }

        private fun String?.toColor(): Int? = this?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    }
}
