/*
 * Experiment under a fixed identifier with no variant set passed, exposing one required string
 * parameter read by the base class.
 */
package mobi.garlavel.app.ab.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.app.ab.ABExperiment;

public final class NativeExperiment extends ABExperiment {
    public static final String MOPUB_ID = "mopub_id";

    public static final Companion Companion = new Companion(null);

    public NativeExperiment() {
        super("ad_experiment_native_android");
    }

    public final String getMopubId() {
        // Same key text as BannerExperiment's MOPUB_ID, but read from this experiment's own
        // parameters; absence raises a NullPointerException through throwNpe.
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
