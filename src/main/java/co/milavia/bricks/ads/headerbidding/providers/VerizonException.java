package co.milavia.bricks.ads.headerbidding.providers;

/**
 * A Verizon bid request that gave no bid, or a bid without a price.
 */
public final class VerizonException extends RuntimeException {
    public VerizonException(final String message) {
        super(message);
    }
}
