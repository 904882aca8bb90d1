// Stand-in for the features-info SDK (co.funtech.featuresinfo, not served; a subscription
// service's screens are not rebuilt): where a features-info dialog was opened from.
package co.funtech.featuresinfo;

public enum Source {
    HIDE_AD_BANNER
}
