/*
 * Holds one optional web script string under "web_script".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

class CustomProperties(@SerializedName("web_script") val webScript: String?)
