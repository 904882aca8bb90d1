package mobi.garlavel.analytics.experiments.comments;

/**
 * The design of the comments button, one per group of its experiment (A is the default design).
 */
public enum CommentsButtonDesignType {
    DEFAULT,
    DESIGN_B,
    DESIGN_C,
    DESIGN_D
}
