/*
 * Read-only access to two string params, app_id and placement_id, of the model
 * "bidding_banner_facebook_android_idp". It uses the same key strings as the non-idp banner model,
 * but it is stored under its own model name, so the two are configured separately.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class FacebookBannerHeaderBiddingIdpParams extends InnerVariantModel {
    public static final Companion Companion = new Companion(null);
    public static final String APP_ID_KEY = "app_id";
    public static final String PLACEMENT_ID = "placement_id";

    public FacebookBannerHeaderBiddingIdpParams() {
        super("bidding_banner_facebook_android_idp", false, 2, null);
    }

    public final String getAppId() {
        return getString(APP_ID_KEY);
    }

    public final String getPlacementId() {
        return getString(PLACEMENT_ID);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
