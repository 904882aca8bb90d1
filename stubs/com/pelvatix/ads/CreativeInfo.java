// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.CreativeInfo (the SDK is not served).
package com.pelvatix.ads;

public class CreativeInfo {
	private final String creativeId;
	private final String demandSource;

	public CreativeInfo(String creativeId, String demandSource) {
		this.creativeId = creativeId;
		this.demandSource = demandSource;
	}

	public String getCreativeId() {
		return creativeId;
	}

	public String getDemandSource() {
		return demandSource;
	}
}
