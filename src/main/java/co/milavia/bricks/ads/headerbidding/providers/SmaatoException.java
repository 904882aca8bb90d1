package co.milavia.bricks.ads.headerbidding.providers;

/**
 * A Smaato Unified Bidding request that gave no bid.
 */
public final class SmaatoException extends RuntimeException {
    public SmaatoException(final String message) {
        super(message);
    }
}
