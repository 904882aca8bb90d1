// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdTargetingOptions (the APS SDK is
// not served): the advanced options (slot, video, custom targets) of one ad slot.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

public class AdTargetingOptions {

    private final Map<String, String> advancedOptions = new HashMap<>();

    public AdTargetingOptions setAdvancedOption(String key, String value) {
        advancedOptions.put(key, value);
        return this;
    }

    public String getAdvancedOption(String key) {
        return advancedOptions.get(key);
    }
}
