/*
 * Read-only access to app_id and placement_id for the model
 * "bidding_native_mrec_facebook_android". No setters are defined here, so the values are read as
 * supplied through the model's params, for example by FeaturesParser.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class FacebookNativeMRECHeaderBiddingParams extends InnerVariantModel {
    /**
     * Companion holds no state.
     */
    public static final Companion Companion = new Companion(null);
    public static final String APP_ID_KEY = "app_id";
    public static final String PLACEMENT_ID_KEY = "placement_id";

    public FacebookNativeMRECHeaderBiddingParams() {
        super("bidding_native_mrec_facebook_android", false, 2, null);
    }

    public final String getAppId() {
        return getString(APP_ID_KEY);
    }

    public final String getPlacementId() {
        return getString(PLACEMENT_ID_KEY);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
