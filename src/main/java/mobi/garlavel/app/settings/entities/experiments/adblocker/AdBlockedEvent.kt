package mobi.garlavel.app.settings.entities.experiments.adblocker

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/**
 * The inner analytics event of the ads that an ad blocker kept from loading.
 */
class AdBlockedEvent(
    @field:SerializedName("properties") val properties: AdBlockedProperties
) : InnerStatEvent()
