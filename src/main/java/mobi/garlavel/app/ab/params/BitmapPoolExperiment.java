/*
 * A/B experiment with a fixed identifier and the A/B variant set, exposing two float parameters
 * through the base class's getFloat.
 */
package mobi.garlavel.app.ab.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.app.ab.ABExperiment;
import mobi.garlavel.app.ab.ABExperimentVariants;

public final class BitmapPoolExperiment extends ABExperiment {
    public static final String BITMAP_POOL_SCREENS = "bitmap_pool_screens";

    public static final String MAX_SIZE_MULTIPLIER = "max_size_multiplier";

    public static final Companion Companion = new Companion(null);

    public BitmapPoolExperiment() {
        // The experiment identifier and the variant set are handed to ABExperiment, which resolves
        // parameters.
        super("2019_07_10_bitmap_pool", ABExperimentVariants.Companion.getA_B());
    }

    public final float getBitmapPoolScreens() {
        // Neither float getter checks range, so whatever number is stored for the key comes back
        // unchanged.
        return getFloat(BITMAP_POOL_SCREENS);
    }

    public final float getMaxSizeMultiplier() {
        return getFloat(MAX_SIZE_MULTIPLIER);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
