// Stand-in for the PubNative HyBid (PNLite) SDK's entry point (net.pubnative.lite.sdk, not served;
// ad services are not rebuilt): the ad cache and the user targeting the app sets. No ad server is
// asked, so the cache holds only what is put into it.
package net.pubnative.lite.sdk;

public final class PNLite {

    private static final AdCache AD_CACHE = new AdCache();
    private static String gender;
    private static String age;

    private PNLite() {
    }

    public static AdCache getAdCache() {
        return AD_CACHE;
    }

    public static void setGender(String value) {
        gender = value;
    }

    public static void setAge(String value) {
        age = value;
    }
}
