/*
 * A channel by its name, which is non-nullable here.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

class ChannelProperty(@SerializedName("name") val name: String)
