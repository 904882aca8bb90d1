package mobi.garlavel.analytics.experiments;

/**
 * The older screens' feature flags by name. As with the older pages' switches
 * ({@link mobi.garlavel.app.features.FeaturesProvider}), no feature set reaches them in this
 * version, so each is off.
 */
public class AnalyticsTracker {

    public boolean isEnabled(String feature) {
        return false;
    }
}
