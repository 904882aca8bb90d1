/*
 * Takes the creative id and demand source from an InlineAd's CreativeInfo and formats them as a
 * report string. fromAd returns null when the info is missing or either value is empty, so every
 * instance holds two non-empty strings.
 */
package com.mopub.mobileads;

import android.text.TextUtils;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.mopub.mobileads.events.AdCreativeIdBundle;

public class MillenialAdCreativeId implements AdCreativeIdBundle {
    private String creativeId;
    private String demandSource;

    private MillenialAdCreativeId(String creativeId, String demandSource) {
        this.creativeId = creativeId;
        this.demandSource = demandSource;
    }

    public static MillenialAdCreativeId fromAd(InlineAd inlineAd) {
        CreativeInfo creativeInfo = inlineAd.getCreativeInfo();

        if (creativeInfo == null) {
            return null;
        }

        if (TextUtils.isEmpty(creativeInfo.getCreativeId()) || TextUtils.isEmpty(creativeInfo.getDemandSource())) {
            return null;
        }

        return new MillenialAdCreativeId(creativeInfo.getCreativeId(), creativeInfo.getDemandSource());
    }

    @Override
    public String toStringReport() {
        // For id 42 and source net, the result is CreativeId=42&DemandSource=net.
        return String.format("CreativeId=%s&DemandSource=%s", creativeId, demandSource);
    }
}
