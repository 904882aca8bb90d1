// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.Ad (the SDK is not served; ad
// services are not rebuilt): a loaded ad and the adapter that renders it.
package com.pelvatix.ads;

public class Ad {

    private final AdAdapter adAdapter;

    public Ad(AdAdapter adAdapter) {
        this.adAdapter = adAdapter;
    }

    public AdAdapter getAdAdapter() {
        return adAdapter;
    }
}
