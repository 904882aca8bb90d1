/*
 * Holds the bidder id taken from a bid keyword string and reports it as an AdCreativeIdBundle
 * text.
 */
package com.mopub.nativeads;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import co.milavia.bricks.ads.mopub.AdUtils;

import com.mopub.mobileads.events.AdCreativeIdBundle;

/**
 * Immutable class, ensures consistent encapsulation of Amazon creative IDs
 */
public class AmazonNativeAdCreativeId implements AdCreativeIdBundle {
    @Nullable
    private final String bidderId;

    private AmazonNativeAdCreativeId(@Nullable final String bidderId) {
        this.bidderId = bidderId;
    }

    /**
     * Returns null when the keywords yield no id for the "amznslots:" prefix or an empty one, so
     * every instance carries a non-empty id.
     */
    @Nullable
    public static AmazonNativeAdCreativeId fromKeywords(@NonNull final String keywords) {
        final String creativeId = AdUtils.getBidderId(keywords, "amznslots:");
        if (TextUtils.isEmpty(creativeId)) {
            return null;
        }

        return new AmazonNativeAdCreativeId(creativeId);
    }

    @Nullable
    @Override
    public String toStringReport() {
        // Produces "BidderId=" followed by the id.
        return String.format("BidderId=%s", bidderId);
    }
}
