package co.milavia.bricks.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A piece of work run off the main thread; its result or error goes to its listener on the main
 * thread.
 */
public abstract class BackgroundTask<P, R> {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskListener<R> listener;

    public abstract R runTask(P param) throws Exception;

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
                MAIN.post(() -> listener.onResult(result));
            } catch (Exception e) {
                MAIN.post(() -> listener.onError(e));
            }
        });
    }
}
