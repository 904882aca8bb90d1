package co.milavia.bricks.ads.headerbidding.providers;

import org.prebid.mobile.ResultCode;

/**
 * A Prebid bid request that gave no usable keywords.
 */
public final class PrebidException extends RuntimeException {
    public PrebidException(final ResultCode resultCode) {
        super("error=" + resultCode);
    }

    public PrebidException(final String message) {
        super(message);
    }
}
