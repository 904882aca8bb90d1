// Stand-in for the subscription SDK (co.funtech.subscription, not served; a subscription service is
// not rebuilt): a feature that a subscription gives.
package co.funtech.subscription.common;

public enum Feature {
    ADS
}
