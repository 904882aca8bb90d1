// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.Bid (the SDK is not served).
package com.pelvatix.ads;

public class Bid {
	private final String value;

	public Bid(String value) {
		this.value = value;
	}

	/**
	 * The bid price (cpm), or null when the bid has none.
	 */
	public String getValue() {
		return value;
	}
}
