/*
 * Model "garlavel_stats" with one long param, the dispatch interval, which is read and written as
 * a long.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class GarlaVelStat extends InnerVariantModel {
    public static final String DISPATCH_INTERVAL_KEY = "dispatch_interval";
    public static final Companion Companion = new Companion(null);

    public GarlaVelStat() {
        super("garlavel_stats", false, 2, null);
    }

    /**
     * Uses the literal "dispatch_interval" rather than DISPATCH_INTERVAL_KEY. The two are the same
     * string, so changing the constant alone would not move this key.
     */
    public final long getDispatchInterval() {
        return getLong("dispatch_interval");
    }

    public final void setDispatchInterval(long value) {
        put("dispatch_interval", value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
