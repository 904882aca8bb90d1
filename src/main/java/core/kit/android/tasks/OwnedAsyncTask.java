package core.kit.android.tasks;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work of an owner (a screen): doInBackground runs off the main thread; the hooks
 * (started, success or failure, finished) run on the main thread while the owner is still there.
 * The owner is held weakly, so a task outliving its screen tells nobody.
 */
public abstract class OwnedAsyncTask<O, Params, Progress, Result> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WeakReference<O> owner;
    private final String name;

    protected OwnedAsyncTask(O owner, String name) {
        this.owner = new WeakReference<>(owner);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @SafeVarargs
    public final void execute(Params... params) {
        O started = owner.get();
        if (started != null) {
            onStarted(started);
        }
        EXECUTOR.execute(() -> {
            Result result = null;
            Exception error = null;
            try {
                result = doInBackground(params);
            } catch (Exception e) {
                error = e;
            }
            final Result done = result;
            final Exception failure = error;
            MAIN.post(() -> {
                O target = owner.get();
                if (target == null) {
                    return;
                }
                if (failure != null) {
                    onFailed(target, failure);
                } else {
                    onSucceeded(target, done);
                }
                onFinished(target);
            });
        });
    }

    @SuppressWarnings("unchecked")
    protected abstract Result doInBackground(Params... params) throws Exception;

    protected void onStarted(O owner) {
    }

    /** Whether the failure was handled (shown to the user). */
    protected boolean onFailed(O owner, Exception exception) {
        return false;
    }

    protected void onSucceeded(O owner, Result result) {
    }

    protected void onFinished(O owner) {
    }
}
