package co.milavia.bricks.tasks;

/**
 * Hears the end of a {@link BackgroundTask}: its result, or the error it threw.
 */
public interface TaskListener<R> {

    void onResult(R data);

    /** True when the error was handled here. */
    default boolean onError(Exception e) {
        return false;
    }
}
