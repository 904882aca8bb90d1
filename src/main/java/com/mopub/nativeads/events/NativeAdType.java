/*
 * Lists the native ad kinds as plain enum constants with no fields or methods; ordinals follow
 * declaration order, so reordering the constants changes them.
 */
package com.mopub.nativeads.events;

public enum NativeAdType {
    Google,
    MoPubNative,
    Facebook,
    VerizonMREC,
    MiterixMREC,
    InMobi,
    AdtoApp,
    Mobfox,
    MyTarget,
    Yandex,
    AmazonMREC,
    SmaatoMREC,
    PrebidMREC,
    PrebidVast,
    AmazonVast,
    Appodeal,
    AppodealMREC,
    MoPubNativeComments,
    MoPubNativeReplies,
    LiftoffMREC,
    Miterix,
    MillennialMREC
}
