package co.milavia.bricks.tasks;

/**
 * A background task of a fragment ({@link TaskOwner}), known to its task manager by its tag.
 */
public abstract class FragmentTask extends Task<TaskOwner, Object, Object, Object> {

    public FragmentTask(TaskOwner target, String tag) {
        super(target, tag);
    }
}
