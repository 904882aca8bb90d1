/*
 * Wraps the required Screen for an add-meme event under "screen".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

class AddMemeProperties(@SerializedName("screen") val screen: Screen)
