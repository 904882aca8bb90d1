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

    /** The price points of the bid for the slot size: the amznslots value of its keywords ("" if none). */
    public String getPricePoints(DTBAdSize size) {
        if (moPubKeywords != null) {
            for (String keyword : moPubKeywords.split(",")) {
                if (keyword.startsWith("amznslots:")) {
                    return keyword.substring("amznslots:".length());
                }
            }
        }
        return "";
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return videoCustomParams;
    }
}
