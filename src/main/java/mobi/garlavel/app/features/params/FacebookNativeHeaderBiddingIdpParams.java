/*
 * Read-only access to the app_id and placement_id string params of the model
 * "bidding_native_facebook_android_idp". Here the placement constant is named PLACEMENT_ID_KEY,
 * but it holds the same "placement_id" string as the banner variants.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class FacebookNativeHeaderBiddingIdpParams extends InnerVariantModel {
    /**
     * Companion has no members besides its constructors.
     */
    public static final Companion Companion = new Companion(null);
    public static final String APP_ID_KEY = "app_id";
    public static final String PLACEMENT_ID_KEY = "placement_id";

    public FacebookNativeHeaderBiddingIdpParams() {
        super("bidding_native_facebook_android_idp", false, 2, null);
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
