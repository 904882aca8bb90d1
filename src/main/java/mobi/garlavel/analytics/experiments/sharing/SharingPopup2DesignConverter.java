package mobi.garlavel.analytics.experiments.sharing;

import mobi.garlavel.app.ab.ABExperimentVariants;

/**
 * The sharing popup design of an experiment's group; no group, or one the app does not know,
 * keeps the default design.
 */
public final class SharingPopup2DesignConverter {

    private SharingPopup2DesignConverter() {
    }

    public static SharingPopup2DesignType convert(String variant) {
        if (ABExperimentVariants.VARIANT_B.equals(variant)) {
            return SharingPopup2DesignType.DESIGN_B;
        } else if (ABExperimentVariants.VARIANT_C.equals(variant)) {
            return SharingPopup2DesignType.DESIGN_C;
        } else if (ABExperimentVariants.VARIANT_D.equals(variant)) {
            return SharingPopup2DesignType.DESIGN_D;
        }
        return SharingPopup2DesignType.DEFAULT;
    }
}
