// Stand-in for the Millennial Media SDK's com.millennialmedia.BidRequestErrorStatus (the SDK is
// defunct and not served): why a bid request failed.
package com.millennialmedia;

public class BidRequestErrorStatus {
	private final String description;

	public BidRequestErrorStatus(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return description;
	}
}
