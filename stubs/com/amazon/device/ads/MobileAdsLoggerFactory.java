// Stand-in for Amazon Publisher Services' com.amazon.device.ads.MobileAdsLoggerFactory (the APS SDK
// is not served): makes the SDK's logger for a class name.
package com.amazon.device.ads;

public class MobileAdsLoggerFactory {
    public MobileAdsLogger createMobileAdsLogger(String name) {
        return new MobileAdsLogger("DTB-" + name);
    }
}
