// Stand-in for the Google Mobile Ads SDK (play-services-ads 20 API), which no registry serves in
// the version the app calls; ad services are not rebuilt. A custom-event banner that AdMob's mediation would make by class name.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface CustomEventBanner extends CustomEvent {
    void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize size,
                         MediationAdRequest mediationAdRequest, Bundle customEventExtras);
}
