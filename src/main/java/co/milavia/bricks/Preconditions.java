package co.milavia.bricks;

/**
 * Checks of the arguments a builder was given before it builds.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Fails with the message when the argument is invalid. */
    public static void checkArgument(String message, boolean invalid) {
        if (invalid) {
            throw new IllegalArgumentException(message);
        }
    }
}
