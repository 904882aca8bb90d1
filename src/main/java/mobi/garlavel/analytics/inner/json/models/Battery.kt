/*
 * Battery level, temperature and voltage samples, each sent as a list of integers.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class Battery(
    @SerializedName("level") val level: List<Int>,
    @SerializedName("temperature") val temperature: List<Int>,
    @SerializedName("voltage") val voltage: List<Int>
)
