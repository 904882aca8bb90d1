/*
 * Dropped-frame samples, sent as a list of integers under "dropped".
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class Frame(@SerializedName("dropped") val dropped: List<Int>)
