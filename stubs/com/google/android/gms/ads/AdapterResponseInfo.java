// Stand-in for the Google Mobile Ads SDK (play-services-ads 20 API), which no registry serves in
// the version the app calls; ad services are not rebuilt. One adapter's answer to a request.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdapterResponseInfo {

    private final String adapterClassName;
    private final long latencyMillis;
    private final AdError adError;
    private final Bundle credentials;

    public AdapterResponseInfo(String adapterClassName, long latencyMillis, AdError adError, Bundle credentials) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
        this.credentials = credentials == null ? new Bundle() : credentials;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    public AdError getAdError() {
        return adError;
    }

    public Bundle getCredentials() {
        return credentials;
    }

    @Override
    public String toString() {
        return "AdapterResponseInfo{" + adapterClassName + ", " + latencyMillis + " ms, error=" + adError + "}";
    }
}
