// Stand-in for Amazon Publisher Services' com.amazon.device.ads.StringUtils (the APS SDK is not
// served): the string checks the SDK's own classes call.
package com.amazon.device.ads;

class StringUtils {
    private StringUtils() {
    }

    static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
