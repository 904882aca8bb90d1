// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.ErrorInfo (the SDK is not served): the
// error code and description a failed request reports.
package com.pelvatix.ads;

public class ErrorInfo {
	private final String description;
	private final int errorCode;

	public ErrorInfo(String description, int errorCode) {
		this.description = description;
		this.errorCode = errorCode;
	}

	public String getDescription() {
		return description;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
