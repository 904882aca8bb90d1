package mobi.garlavel.app.features.params.ads.gallery

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class RemoveAdsInFeedParams : GarlaVelTypedAppSetting("remove_ads_in_feed_android") {
    /** Ads in the feed the user may scroll past before they are removed. */
    open val skipBeforeRemove: Long by parameter("skip_before_remove", 3L)
}
