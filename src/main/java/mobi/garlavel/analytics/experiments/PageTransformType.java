package mobi.garlavel.analytics.experiments;

/**
 * How the gallery pages animate when swiped (the page transform experiment on tablets).
 */
public enum PageTransformType {
    ENABLED,
    ONLY_ALPHA,
    ONLY_SCALE,
    DISABLED
}
