/*
 * Builds a creative identifier from a targeting keyword string, reading an ad id under adid: and a
 * price under hb_pb:. The static fromKeywords delegates to the shared Companion instance. An
 * object is created when at least one of the two values is present, so either field may be null.
 * The report shows only the ad id, while revenue per view is derived from the price.
 */
package com.mopub.nativeads;

import ads.common.keywords.KeywordUtils;

import com.mopub.mobileads.events.AdCreativeIdBundle;

/**
 * Extract creative info from:
 * <br>
 * <code>Prebid</code>
 */
public final class PrebidAdCreativeId implements AdCreativeIdBundle {
    private PrebidAdCreativeId(String adId, Double revenue) {

        this.adId = adId;
        revenuePerView = revenue;
    }

    private final String adId;
    private final Double revenuePerView;

    public static final Companion Companion = new Companion();

    public static final PrebidAdCreativeId fromKeywords(String targeting) {
        return Companion.fromKeywords(targeting);
    }

    //region Creating objects
    public static final class Companion {
        private Companion() {}

        public final PrebidAdCreativeId fromKeywords(String targeting) {
            String adId = KeywordUtils.getValue(targeting, "adid:");

            Double revenue = null;

            try {
                String hbpb = KeywordUtils.getValue(targeting, "hb_pb:");
                if (hbpb != null) {
                    // Any parse failure, such as non-numeric text, leaves revenue null instead of
                    // failing the whole lookup.
                    revenue = Double.parseDouble(hbpb);
                }
            } catch (Throwable e) {
                // an unparsable price is treated as missing
            }

            // With no ad id and no usable price the result is null, so callers must handle null.
            if ((adId == null || adId.length() == 0) && revenue == null) {
                return null;
            }  else {
                return new PrebidAdCreativeId(adId, revenue);
            }
        }
    }

    @Override
    public Double getRevenuePerView() {
        // The price is divided by 1000, so a price of 2.50 gives 0.0025 per view, and a missing
        // price stays null.
        return revenuePerView != null? revenuePerView / 1000: null;
    }

    //region Overrides
    @Override
    public String toStringReport() {
        return "AdId = " + adId;
    }

    //endregion
}
