/*
 * Captures the creative id and demand source from a Millennial inline ad's CreativeInfo and
 * formats them as an ampersand-joined report string; fromAd is the only way to build one, as the
 * constructor is private.
 */
package com.mopub.mobileads;

import android.text.TextUtils;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.mopub.mobileads.events.AdCreativeIdBundle;

public final class MillennialAdCreativeId implements AdCreativeIdBundle {

	private final String creativeId;
	private final String demandSource;

	private MillennialAdCreativeId(String creativeId, String demandSource) {
		this.creativeId = creativeId;
		this.demandSource = demandSource;
	}

	@Override
	public String toStringReport() {
		StringBuilder sb = new StringBuilder()
				.append("CreativeId=").append(creativeId)
				.append('&').append("DemandSource=").append(demandSource);
		return sb.toString();
	}

	public static MillennialAdCreativeId fromAd(InlineAd inlineAd) {
		MillennialAdCreativeId result = null;
		// inlineAd itself must be non-null; only a missing CreativeInfo or empty values yield
		// null.
		CreativeInfo creativeInfo = inlineAd.getCreativeInfo();
		if (creativeInfo != null) {
			// An id is built when at least one value is non-empty, e.g. an empty creative id with
			// demand source "x" still gives CreativeId=&DemandSource=x.
			if (!(TextUtils.isEmpty(creativeInfo.getCreativeId()) && TextUtils.isEmpty(creativeInfo.getDemandSource()))) {
				result = new MillennialAdCreativeId(creativeInfo.getCreativeId(), creativeInfo.getDemandSource());
			}
		}
		return result;
	}
}
