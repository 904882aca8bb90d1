/*
 * Reads single values from comma-separated keyword strings, builds ArrayMap-backed maps and turns
 * bid lifetimes into uptime-clock deadlines.
 */
package co.`milavia`.bricks.ads.util

import android.os.SystemClock
import androidx.collection.ArrayMap
import kotlin.jvm.JvmStatic

object BiddingUtils {

    const val BANNER_BIDDING_CUSTOM_EVENT = "com.mopub.mobileads.FCBiddingCustomEvent"
    const val NATIVE_BIDDING_CUSTOM_EVENT = "com.mopub.nativeads.FCBiddingNativeCustomEvent"
    const val NULL_LIFE_TIME_MILLIS = Long.MIN_VALUE

    @JvmStatic
    fun getKeywordsParam(keywords: String?, paramKey: String): String? {
        return if (keywords.isNullOrEmpty())
            null
        else {
            var result: String? = null
            // indexOf matches the first occurrence anywhere, not only at an entry start. The value
            // runs to the next comma or the end, so "a:1,amznp:xy" with "amznp:" gives "xy".
            val index = keywords.indexOf(paramKey)
            if (index != -1) {
                val substringStartIndex = paramKey.length + index
                val substringEndIndex = keywords.indexOf(",", substringStartIndex).takeIf { it != -1 }
                    ?: keywords.length
                result = keywords.substring(
                    substringStartIndex,
                    substringEndIndex
                )
            }
            result
        }
    }

    fun <K, V> arrayMapOf(): Map<K, V> = ArrayMap()

    /**
     * Pairs are put in order, so a later duplicate key overwrites an earlier one.
     */
    fun <K, V> arrayMapOf(vararg pairs: Pair<K, V>): Map<K, V> =
        ArrayMap<K, V>(pairs.size).apply { putAll(pairs) }

    fun <K, V> arrayMapOf(pairs: List<Pair<K, V>>): Map<K, V> =
        ArrayMap<K, V>(pairs.size).apply { putAll(pairs) }

    /**
     * A positive duration becomes an absolute deadline on the uptime clock: 30000 at uptime
     * 1000000 gives 1030000. Null, zero or a negative value yields NULL_LIFE_TIME_MILLIS.
     */
    fun getBidLifeTimeMillis(timeMillis: Long?): Long =
        timeMillis?.takeIf { it > 0 }?.let { it + SystemClock.uptimeMillis() } ?: NULL_LIFE_TIME_MILLIS
}
