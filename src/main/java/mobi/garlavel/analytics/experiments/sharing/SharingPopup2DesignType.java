package mobi.garlavel.analytics.experiments.sharing;

/**
 * The design of the sharing popup, one per group of its experiment (A is the default design).
 */
public enum SharingPopup2DesignType {
    DEFAULT,
    DESIGN_B,
    DESIGN_C,
    DESIGN_D
}
