package common.core.base.tasks;

/** Runs tasks by tag and tells whether one of a tag is running. */
public interface TaskHandler {

    boolean isTaskRunning(String tag);
}
