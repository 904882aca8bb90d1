/*
 * Unchecked exception whose message carries a Millennial bid request error status, or "unknown
 * error" when the status is null.
 */
package co.milavia.bricks.ads.headerbidding.providers;

import com.millennialmedia.BidRequestErrorStatus;

public final class MillennialException extends RuntimeException {
    public MillennialException(final BidRequestErrorStatus error) {
        super("error=" + (error == null ? "unknown error" : error));
    }
}
