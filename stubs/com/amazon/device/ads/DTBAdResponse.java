// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdResponse (the APS SDK is not
// served): a bid, with its targeting keywords for display and for video slots. The stand-in
// DTBAdRequest never has one to give.
package com.amazon.device.ads;

import java.util.Map;

public class DTBAdResponse {

    private final String crid;
    private final String moPubKeywords;
    private final Map<String, String> videoCustomParams;

    DTBAdResponse(String crid, String moPubKeywords, Map<String, String> videoCustomParams) {
        this.crid = crid;
        this.moPubKeywords = moPubKeywords;
        this.videoCustomParams = videoCustomParams;
    }

    public String getCrid() {
        return crid;
    }

    public String getMoPubKeywords() {
        return moPubKeywords;
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return videoCustomParams;
    }
}
