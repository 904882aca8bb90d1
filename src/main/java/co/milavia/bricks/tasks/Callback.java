package co.milavia.bricks.tasks;

/**
 * A callback that a {@link Task} posts to its subscriber on the main thread.
 */
public interface Callback<T> {
    void call(T subscriber);
}
