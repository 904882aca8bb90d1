// Stand-in for the old Prebid Mobile 0.x org.prebid.mobile.core.ErrorCode (not served).
package org.prebid.mobile.core;

public enum ErrorCode {
	INTERNAL_ERROR
}
