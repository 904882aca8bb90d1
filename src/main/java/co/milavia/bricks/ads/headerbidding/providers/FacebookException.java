package co.milavia.bricks.ads.headerbidding.providers;

/**
 * A Facebook bidding request that gave no bid.
 */
public final class FacebookException extends RuntimeException {
    public FacebookException(final String message) {
        super(message);
    }
}
