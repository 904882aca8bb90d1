/*
 * Wraps Add Meme properties as an in-house event, which Gson writes under the JSON key
 * "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AddMemeProperties

class AddMemeEvent(@SerializedName("properties") val properties: AddMemeProperties) : InnerStatEvent()
