package co.milavia.bricks.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import co.milavia.bricks.SoftAssert;

/**
 * A piece of work run off the main thread; its result or error goes to its listener on the main
 * thread, and an error no listener handles is reported as a soft assertion. A task of the other
 * shape is made with its screen's context and an id, works in doInBackground on its params and
 * hands its result to onSucceeded with its TaskHost.
 */
public abstract class BackgroundTask<P, R> {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskListener<R> listener;
    private TaskHost host;

    public BackgroundTask() {
    }

    protected BackgroundTask(Context context, String taskId) {
        host = new TaskHost(context, taskId);
    }

    @SuppressWarnings("unchecked")
    public R runTask(P param) throws Exception {
        return (R) doInBackground((Object[]) param);
    }

    protected Object doInBackground(Object[] params) throws Exception {
        throw new UnsupportedOperationException("A task overrides runTask or doInBackground");
    }

    /** The base success handling: a task with a listener tells it the result. */
    @SuppressWarnings("unchecked")
    protected void onSucceeded(TaskHost host, Object result) {
        if (listener != null) {
            listener.onResult((R) result);
        }
    }

    public BackgroundTask<P, R> setListener(TaskListener<R> listener) {
        this.listener = listener;
        return this;
    }

    public void execute() {
        execute(null);
    }

    public void execute(P param) {
        EXECUTOR.execute(() -> {
            try {
                R result = runTask(param);
                MAIN.post(() -> onSucceeded(host, result));
            } catch (Exception e) {
                MAIN.post(() -> {
                    if (listener == null || !listener.onError(e)) {
                        SoftAssert.fail(e);
                    }
                });
            }
        });
    }
}
