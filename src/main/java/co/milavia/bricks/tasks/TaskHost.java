package co.milavia.bricks.tasks;

import android.content.Context;

/**
 * Where a task of the (context, taskId) shape was started from: the screen's context and the
 * task's id. The task hands it to its onSucceeded.
 */
public final class TaskHost {

    private final Context context;
    private final String taskId;

    TaskHost(Context context, String taskId) {
        this.context = context;
        this.taskId = taskId;
    }

    public Context getContext() {
        return context;
    }

    public String getTaskId() {
        return taskId;
    }
}
