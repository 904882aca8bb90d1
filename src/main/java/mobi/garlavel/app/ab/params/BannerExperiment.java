/*
 * Experiment under a fixed identifier with no variant set passed, exposing one required string
 * parameter read by the base class.
 */
package mobi.garlavel.app.ab.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.ab.ABExperiment;

public final class BannerExperiment extends ABExperiment {
    public static final String MOPUB_ID = "mopub_id";

    public static final Companion Companion = new Companion(null);

    public BannerExperiment() {
        super("ad_experiment_banner_android");
    }

    public final String getMopubId() {
        // A missing value never returns null: throwNpe raises a NullPointerException, and the
        // throw null after it is only reached syntactically.
        String string = getString(MOPUB_ID);
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
