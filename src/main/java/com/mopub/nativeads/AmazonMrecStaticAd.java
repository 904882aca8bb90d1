package com.mopub.nativeads;

import com.mopub.mobileads.MoPubView;

public abstract class AmazonMrecStaticAd extends StaticNativeAd {

	/**
	 * Does nothing when the keywords yield no id or no event native is attached.
	 */
	protected final void applyKeywords(String keywords) {
		AmazonAdCreativeId id = AmazonAdCreativeId.fromKeywords(keywords);
		if (id != null) {
			CustomEventNative nativeAd = getEventNative();
			if (nativeAd != null) {
				nativeAd.creativeIdReport = id.toStringReport();
			}
		}
	}

	/** The older custom events' short name of {@link #applyKeywords}. */
	protected final void a(String keywords) {
		applyKeywords(keywords);
	}

	public abstract MoPubView getMopubView();
}
