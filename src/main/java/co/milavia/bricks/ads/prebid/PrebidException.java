/*
 * Unchecked exception whose message names a Prebid error code; the no-argument form uses
 * INTERNAL_ERROR.
 */
package co.milavia.bricks.ads.prebid;

import org.prebid.mobile.core.ErrorCode;

public final class PrebidException extends RuntimeException {

	public PrebidException(ErrorCode errorCode) {
		super("errorCode=" + errorCode);
	}

	public PrebidException() {
		this(ErrorCode.INTERNAL_ERROR);
	}
}
