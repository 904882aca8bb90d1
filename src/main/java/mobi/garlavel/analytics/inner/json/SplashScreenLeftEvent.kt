/*
 * Event carrying a ready-made SplashScreenLeftProperties under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.SplashScreenLeftProperties

class SplashScreenLeftEvent(
    @SerializedName("properties") val properties: SplashScreenLeftProperties
) : InnerStatEvent()
