package mobi.garlavel.app.settings.entities.experiments.adblocker

import com.google.gson.annotations.SerializedName

/**
 * The ads (their hosts or ids) found blocked.
 */
class AdBlockedProperties(
    @field:SerializedName("blocked_ads") val blockedAds: List<String>
)
