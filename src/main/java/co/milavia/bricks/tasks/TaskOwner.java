package co.milavia.bricks.tasks;

/**
 * An owner of {@link FragmentTask}s (a fragment): they answer it while it is subscribed.
 */
public interface TaskOwner extends TaskTarget {
}
