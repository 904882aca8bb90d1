/*
 * A/B experiment with a fixed identifier and the A/B variant set, exposing two long parameters
 * read through the base class's getLong.
 */
package mobi.garlavel.app.ab.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.app.ab.ABExperiment;
import mobi.garlavel.app.ab.ABExperimentVariants;

public final class AnonSmilesExperiment extends ABExperiment {
    private static final String SMILE_DELAY_MIN = "smile_delay_min";

    private static final String TUTORIAL_DELAY_MIN = "tutorial_delay_min";

    public static final Companion Companion = new Companion(null);

    public AnonSmilesExperiment() {
        // The identifier string and the variant set both go to ABExperiment, which owns parameter
        // lookup.
        super("2019_06_18_smiles_for_unlogged", ABExperimentVariants.Companion.getA_B());
    }

    public final long getSmileDelayMin() {
        // Reads by the literal key, not the SMILE_DELAY_MIN constant, so the two texts must stay
        // identical.
        return getLong("smile_delay_min");
    }

    public final long getTutorialDelayMin() {
        return getLong("tutorial_delay_min");
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
