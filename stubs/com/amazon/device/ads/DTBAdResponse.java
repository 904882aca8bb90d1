// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdResponse (the APS SDK is not
// served): a bid. The stand-in DTBAdRequest never has one to give.
package com.amazon.device.ads;

public class DTBAdResponse {

    private final String crid;
    private final String moPubKeywords;

    DTBAdResponse(String crid, String moPubKeywords) {
        this.crid = crid;
        this.moPubKeywords = moPubKeywords;
    }

    public String getCrid() {
        return crid;
    }

    public String getMoPubKeywords() {
        return moPubKeywords;
    }
}
