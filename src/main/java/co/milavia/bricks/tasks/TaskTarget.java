package co.milavia.bricks.tasks;

/**
 * The target of {@link TargetTask}s (a fragment): they answer it while it is subscribed.
 */
public interface TaskTarget extends TaskSubscriber {
}
