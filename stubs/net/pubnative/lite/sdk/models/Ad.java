// Stand-in for HyBid's net.pubnative.lite.sdk.models.Ad (the HyBid SDK is not served).
package net.pubnative.lite.sdk.models;

public class Ad {
	private final String impressionId;

	public Ad(String impressionId) {
		this.impressionId = impressionId;
	}

	public String getImpressionId() {
		return impressionId;
	}
}
