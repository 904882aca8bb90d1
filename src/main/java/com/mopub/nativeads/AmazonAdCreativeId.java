/*
 * Builds a creative identifier from a targeting keyword string by taking the value under the
 * amzn_b: key as a bid id, reported as BidId=<value>, with no revenue.
 */
package com.mopub.nativeads;

import android.text.TextUtils;

import ads.common.keywords.KeywordUtils;

import com.mopub.mobileads.events.AdCreativeIdBundle;

public class AmazonAdCreativeId implements AdCreativeIdBundle {

    private String bidId;

    private AmazonAdCreativeId(String bidId) {
        this.bidId = bidId;
    }

    public static AmazonAdCreativeId fromKeywords(String targeting) {
        String bidId = KeywordUtils.getValue(targeting, "amzn_b:");
        // An absent or empty bid id gives null, so no empty identifier is created.
        if (TextUtils.isEmpty(bidId)) return null;
        return new AmazonAdCreativeId(bidId);
    }

    @Override
    public String toStringReport() {
        return String.format("BidId=%s", bidId);
    }

    @Override
    public Double getRevenuePerView() {
        return null;
    }
}
