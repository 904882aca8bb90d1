/*
 * Experiment under a fixed identifier exposing two required ad id strings and two long timing
 * values, all read from the base class's parameters by the key constants below.
 */
package mobi.garlavel.app.ab.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.ab.ABExperiment;

public final class BiddingExperiment extends ABExperiment {
    public static final String BANNER_MOPUB_ID = "banner_mopub_id";

    public static final String NATIVE_MOPUB_ID = "native_mopub_id";

    public static final String REFRESH_BACKGROUND_TIME = "refresh_background_time";

    public static final String ROTATION_RATE = "rotation_rate";

    public static final Companion Companion = new Companion(null);

    public BiddingExperiment() {
        super("bidding_experiment_android");
    }

    public final String getBannerMopubId() {
        // Both string getters fail with a NullPointerException through throwNpe when the key has
        // no value, so callers never see null.
        String string = getString(BANNER_MOPUB_ID);
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final String getNativeMopubId() {
        String string = getString(NATIVE_MOPUB_ID);
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final long getRefreshBackgroundTimeInMillis() {
        // The millisecond unit in the getter names is not converted or checked here; getLong
        // returns the stored number as is.
        return getLong(REFRESH_BACKGROUND_TIME);
    }

    public final long getRotationRateInMillis() {
        return getLong(ROTATION_RATE);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
