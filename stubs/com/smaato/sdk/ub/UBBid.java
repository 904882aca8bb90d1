// Stand-in for Smaato Unified Bidding's bid (not served): price, MoPub keyword and metadata.
package com.smaato.sdk.ub;

import java.util.Map;

public final class UBBid {

    private final double bidPrice;
    private final String mopubPrebidKeyword;
    private final Map<String, Object> metadata;

    public UBBid(double bidPrice, String mopubPrebidKeyword, Map<String, Object> metadata) {
        this.bidPrice = bidPrice;
        this.mopubPrebidKeyword = mopubPrebidKeyword;
        this.metadata = metadata;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public String getMopubPrebidKeyword() {
        return mopubPrebidKeyword;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
