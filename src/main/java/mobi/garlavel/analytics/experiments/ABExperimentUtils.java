package mobi.garlavel.analytics.experiments;

import mobi.garlavel.app.ab.ABExperiment;
import mobi.garlavel.app.ab.ABExperimentVariants;

/**
 * Whether the user is in a group of an AB experiment: the experiment came from the backend
 * (enabled) with that variant. An experiment the backend did not send is in no group.
 */
public final class ABExperimentUtils {

    private ABExperimentUtils() {
    }

    public static boolean isVariantA(ABExperiment experiment) {
        return isVariant(experiment, ABExperimentVariants.VARIANT_A);
    }

    public static boolean isVariantB(ABExperiment experiment) {
        return isVariant(experiment, ABExperimentVariants.VARIANT_B);
    }

    public static boolean isVariantC(ABExperiment experiment) {
        return isVariant(experiment, ABExperimentVariants.VARIANT_C);
    }

    public static boolean isVariantD(ABExperiment experiment) {
        return isVariant(experiment, ABExperimentVariants.VARIANT_D);
    }

    private static boolean isVariant(ABExperiment experiment, String variant) {
        return experiment != null && experiment.isEnabled() && variant.equals(experiment.getVariant());
    }
}
