/*
 * Builds the Gson payload of an ad-rewarded analytics event, nesting the ad type and tier inside
 * "banner_ad" under "properties".
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

public class AdRewardedEvent extends InnerStatEvent {

    private class AdRewardedProperties {
        @SerializedName("banner_ad")
        public AdRewardedProperty bannerAd;
    }

    private class AdRewardedProperty {

        @SerializedName("tier")
        private String mTier;

        @SerializedName("type")
        private String mType;

        public AdRewardedProperty(String type, String tier) {
            this.mTier = tier;
            this.mType = type;
        }
    }

    @SerializedName("properties")
    public AdRewardedProperties properties;

    /**
     * Replaces any earlier properties. For example, setProperties("video", "gold") gives
     * properties: {banner_ad: {tier: "gold", type: "video"}}.
     */
    public void setProperties(String type, String tier) {
        properties = new AdRewardedProperties();
        properties.bannerAd = new AdRewardedProperty(type, tier);
    }
}
