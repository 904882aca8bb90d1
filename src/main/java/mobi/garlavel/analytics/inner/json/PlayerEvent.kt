/*
 * Player event carrying a ready-made PlayerProperties under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PlayerProperties

class PlayerEvent(@SerializedName("properties") val properties: PlayerProperties) : InnerStatEvent()
