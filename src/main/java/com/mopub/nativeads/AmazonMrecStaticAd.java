/*
 * Base for Amazon MREC native ads that expose a MoPub banner view; applyKeywords stores a
 * keyword-derived creative-id report on the owning event, skipping null ids.
 */
package com.mopub.nativeads;

import com.mopub.mobileads.MoPubView;

public abstract class AmazonMrecStaticAd extends StaticNativeAd {

	protected final void applyKeywords(String keywords) {
		AmazonAdCreativeId id = AmazonAdCreativeId.fromKeywords(keywords);
		if (id != null) {
			CustomEventNative nativeAd = getEventNative();
			if (nativeAd != null) {
				nativeAd.creativeIdReport = id.toStringReport();
			}
		}
	}

	public abstract MoPubView getMopubView();
}
