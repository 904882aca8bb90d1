/*
 * Player states, sent as a list of integers under "states".
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class Player(@SerializedName("states") val states: List<Int>)
