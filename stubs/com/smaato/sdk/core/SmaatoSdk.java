// Stand-in for the Smaato NextGen SDK's com.smaato.sdk.core.SmaatoSdk (not served; ad networks are
// not rebuilt). It keeps what the app sets (publisher, GPS flag, user gender, age and location) and loads no ad.
package com.smaato.sdk.core;

import android.app.Application;

public final class SmaatoSdk {

    private static String publisherId;
    private static boolean gpsEnabled;
    private static Gender gender;
    private static Integer age;
    private static LatLng latLng;

    private SmaatoSdk() {
    }

    public static void init(Application application, Config config, String publisherId) {
        SmaatoSdk.publisherId = publisherId;
    }

    public static String getPublisherId() {
        return publisherId;
    }

    public static void setGPSEnabled(boolean enabled) {
        gpsEnabled = enabled;
    }

    public static void setGender(Gender gender) {
        SmaatoSdk.gender = gender;
    }

    public static Gender getGender() {
        return gender;
    }

    public static void setAge(Integer age) {
        SmaatoSdk.age = age;
    }

    public static Integer getAge() {
        return age;
    }

    public static void setLatLng(LatLng latLng) {
        SmaatoSdk.latLng = latLng;
    }
}
