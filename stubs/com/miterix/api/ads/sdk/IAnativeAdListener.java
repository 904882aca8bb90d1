// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). The events of a native ad.
package com.miterix.api.ads.sdk;

public interface IAnativeAdListener {
    void onAdReady(MiterixNativeAd nativeAd);

    void onAdFailed(MiterixErrorCode errorCode);

    void onImpression(MiterixNativeAd nativeAd);

    void onClicked(MiterixNativeAd nativeAd);

    void onVideoAdCompleted(MiterixNativeAd nativeAd);

    void onVideoAdPlayingStateChanged(boolean playing);
}
