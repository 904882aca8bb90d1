/*
 * Wraps a Pubnative ad's impression id as a report of the form ImpressionID=<id>; fromAd returns
 * null when given no ad.
 */
package com.mopub.mobileads;

import com.mopub.mobileads.events.AdCreativeIdBundle;

import net.pubnative.lite.sdk.models.Ad;

public final class PubnativeCreativeId implements AdCreativeIdBundle {

	private final String impressionId;

	public PubnativeCreativeId(String id) {
		impressionId = id;
	}

	@Override
	public String toStringReport() {
		return "ImpressionID=" + impressionId;
	}

	public static PubnativeCreativeId fromAd(Ad ad) {
		PubnativeCreativeId result = null;
		if (ad != null) {
			result = new PubnativeCreativeId(ad.getImpressionId());
		}
		return result;
	}
}
