// Stand-in for the Google Mobile Ads SDK (play-services-ads 20 API), which no registry serves in
// the version the app calls; ad services are not rebuilt. A response: its id, the adapter that filled it and each adapter's answer.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResponseInfo {

    private final String responseId;
    private final String mediationAdapterClassName;
    private final List<AdapterResponseInfo> adapterResponses;

    public ResponseInfo(String responseId, String mediationAdapterClassName, List<AdapterResponseInfo> adapterResponses) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.adapterResponses = adapterResponses == null ? Collections.emptyList() : new ArrayList<>(adapterResponses);
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    /** The answer of the adapter that filled the request, if one did. */
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        for (AdapterResponseInfo info : adapterResponses) {
            if (info.getAdapterClassName().equals(mediationAdapterClassName)) return info;
        }
        return null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{id=" + responseId + ", adapter=" + mediationAdapterClassName + ", responses=" + adapterResponses + "}";
    }
}
