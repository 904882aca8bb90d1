/*
 * Holds a single non-null string, which Gson writes under "name".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

class TagProperty(@SerializedName("name") val name: String)
