// Stand-in for Prebid Mobile's org.prebid.mobile.InterstitialAdUnit (Prebid Mobile is not served): a
// fullscreen ad unit. No bid request is sent (see AdUnit).
package org.prebid.mobile;

public class InterstitialAdUnit extends BannerBaseAdUnit {

    public InterstitialAdUnit(String configId) {
        super(configId);
    }
}
