// Stand-in for the paywall SDK (co.funtech.paywall, not served; a subscription service is not
// rebuilt): where the paywall was opened from.
package co.funtech.paywall;

public enum Source {
    HIDE_AD_BANNER
}
