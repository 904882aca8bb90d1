// Stand-in for the old Miterix banner SDK (renamed com.miterix.api.ads, not served): ad events.
package com.miterix.api.ads;

public interface MiterixAdEventsListener {

    void onReceiveAd(MiterixAdView adView);

    void onFailedToReceiveAd(MiterixAdView adView);

    void onClickAd(MiterixAdView adView);
}
