/*
 * Wraps a Player for Gson under the JSON key "player".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Player

class PlayerProperties(@SerializedName("player") val player: Player)
