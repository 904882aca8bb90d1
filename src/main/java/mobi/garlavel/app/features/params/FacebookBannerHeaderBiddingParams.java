/*
 * Read-only string params for the model "bidding_banner_facebook_android": app_id, placement_id
 * and placement_id_fl.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class FacebookBannerHeaderBiddingParams extends InnerVariantModel {
    /**
     * Companion carries no members other than its constructors.
     */
    public static final Companion Companion = new Companion(null);
    public static final String APP_ID_KEY = "app_id";
    public static final String PLACEMENT_ID = "placement_id";
    public static final String PLACEMENT_ID_FL = "placement_id_fl";

    public FacebookBannerHeaderBiddingParams() {
        super("bidding_banner_facebook_android", false, 2, null);
    }

    public final String getAppId() {
        return getString(APP_ID_KEY);
    }

    public final String getPlacementId() {
        return getString(PLACEMENT_ID);
    }

    /**
     * Reads the placement_id_fl key, which is a separate entry from placement_id in the same
     * params map.
     */
    public final String getPlacementIdFl() {
        return getString(PLACEMENT_ID_FL);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
