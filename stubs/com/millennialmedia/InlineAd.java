// Stand-in for the Millennial Media SDK's com.millennialmedia.InlineAd (the SDK is defunct and not
// served). It loads no ad, so it has no creative.
package com.millennialmedia;

public class InlineAd {
	/**
	 * The creative of the loaded ad; null, as no ad is ever loaded.
	 */
	public CreativeInfo getCreativeInfo() {
		return null;
	}
}
