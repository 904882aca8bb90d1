/*
 * Model "rewarded_ad_android" holding one int param, save_video_request_timeout, with a getter and
 * a setter on that key. No unit conversion is done, so the number is stored and returned exactly
 * as given.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class RewardedAdTimeout extends InnerVariantModel {
    public static final String SAVE_VIDEO_REQUEST_TIMEOUT = "save_video_request_timeout";
    public static final Companion Companion = new Companion(null);
    
    public RewardedAdTimeout() {
        super("rewarded_ad_android", false, 2, null);
    }

    public final int getTimeout() {
        return getInt(SAVE_VIDEO_REQUEST_TIMEOUT);
    }

    public final void setTimeout(int value) {
        put(SAVE_VIDEO_REQUEST_TIMEOUT, value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
