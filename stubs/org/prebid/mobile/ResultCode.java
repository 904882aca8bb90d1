// Stand-in for Prebid Mobile's org.prebid.mobile.ResultCode (Prebid Mobile is not served): how a
// bid request ended. Only the codes the app checks.
package org.prebid.mobile;

public enum ResultCode {
	SUCCESS,
	INVALID_ACCOUNT_ID,
	INVALID_NATIVE_REQUEST,
	NO_BIDS
}
