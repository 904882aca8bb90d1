package mobi.garlavel.analytics.experiments.comments;

import mobi.garlavel.app.ab.ABExperimentVariants;

/**
 * The comments button design of an experiment's group; no group, or one the app does not know,
 * keeps the default design.
 */
public final class CommentsButtonDesignConverter {

    private CommentsButtonDesignConverter() {
    }

    public static CommentsButtonDesignType convert(String variant) {
        if (ABExperimentVariants.VARIANT_B.equals(variant)) {
            return CommentsButtonDesignType.DESIGN_B;
        } else if (ABExperimentVariants.VARIANT_C.equals(variant)) {
            return CommentsButtonDesignType.DESIGN_C;
        } else if (ABExperimentVariants.VARIANT_D.equals(variant)) {
            return CommentsButtonDesignType.DESIGN_D;
        }
        return CommentsButtonDesignType.DEFAULT;
    }
}
