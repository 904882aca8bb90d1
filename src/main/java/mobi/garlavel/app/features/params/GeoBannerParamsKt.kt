@file:JvmName("GeoBannerParamsKt")

package mobi.garlavel.app.features.params

import org.json.simple.JSONArray
import org.json.simple.JSONValue
import java.util.concurrent.TimeUnit

/**
 * disableTimeout is minutes; the default 7200 becomes 432,000,000 ms.
 */
val GeoBannerParams.disableTimeoutInMillis: Long
    get() = TimeUnit.MINUTES.toMillis(this.disableTimeout)

// Falls back to the default frequencies if any entry is not a number
val GeoBannerParams.freqArrayInMillis: List<Long>
    get() = (JSONValue.parse(this.freqRawArray) as JSONArray).map {
        // Each entry is minutes; 720 becomes 43,200,000 ms.
        TimeUnit.MINUTES.toMillis("$it".toLongOrNull() ?: return defaultFreqArray.map { m -> TimeUnit.MINUTES.toMillis(m) })
    }
