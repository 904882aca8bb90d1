// Stand-in for the ad-quality SDK com.mibefen's version helper (renamed SDK, not served): a dotted
// version as one comparable number, two digits per part after the first ("2.8.1" -> 20801).
package com.mibefen.sdk.engine.internal;

public final class VersionUtils {

    private VersionUtils() {
    }

    public static long parseVerToInt(String version) {
        String[] parts = version.split("\\.");
        long result = 0;
        for (int i = 0; i < 3; i++) {
            long part = 0;
            if (i < parts.length) {
                String digits = parts[i].replaceAll("\\D.*$", "");
                part = digits.isEmpty() ? 0 : Long.parseLong(digits);
            }
            result = result * 100 + part;
        }
        return result;
    }
}
