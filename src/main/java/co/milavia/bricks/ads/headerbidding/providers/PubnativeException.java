/*
 * Unchecked exception whose message is the given text prefixed with "error=".
 */
package co.milavia.bricks.ads.headerbidding.providers;

public final class PubnativeException extends RuntimeException {
    public PubnativeException(final String error) {
        super("error=" + error);
    }
}
