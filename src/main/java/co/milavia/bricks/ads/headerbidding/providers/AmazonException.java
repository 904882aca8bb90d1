package co.milavia.bricks.ads.headerbidding.providers;

/**
 * An Amazon (APS) bid request that gave no bid, or could not be made.
 */
public final class AmazonException extends RuntimeException {
    public AmazonException(final String message) {
        super(message);
    }
}
