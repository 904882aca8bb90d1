package co.milavia.bricks.tasks;

/**
 * A background task of a {@link TaskTarget}, known to its task manager by its tag.
 */
public abstract class TargetTask extends Task<TaskTarget, Object, Object, Object> {

    public TargetTask(TaskTarget target, String tag) {
        super(target, tag);
    }
}
