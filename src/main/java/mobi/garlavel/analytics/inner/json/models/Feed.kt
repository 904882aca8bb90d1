/*
 * A feed reduced to its name, which may be null.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class Feed(@SerializedName("name") val name: String?)
