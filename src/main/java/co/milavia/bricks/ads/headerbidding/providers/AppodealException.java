package co.milavia.bricks.ads.headerbidding.providers;

/**
 * An Appodeal (BidMachine) bid request that gave no bid, expired or could not be made.
 */
public final class AppodealException extends RuntimeException {
    public AppodealException(final String message) {
        super(message);
    }
}
