// Stand-in for the ad-quality SDK com.mibefen's record of an ad network whose SDK version is
// outside what the adapter supports (renamed SDK, not served).
package com.mibefen.sdk.engine.internal;

import com.mibefen.sdk.engine.AdSdk;

public final class AdapterMismatchInfo {

    public final AdSdk adSdk;
    public final String integratedVersion;
    public final String sdkVersion;
    public final String supportedRange;

    public AdapterMismatchInfo(AdSdk adSdk, String integratedVersion, String sdkVersion, String supportedRange) {
        this.adSdk = adSdk;
        this.integratedVersion = integratedVersion;
        this.sdkVersion = sdkVersion;
        this.supportedRange = supportedRange;
    }
}
