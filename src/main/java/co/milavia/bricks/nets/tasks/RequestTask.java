package co.milavia.bricks.nets.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.http.HttpCallResult;

/**
 * A GET of a URL made for an owner (a screen) under a tag; the answer, parsed, goes to the
 * callback on the main thread, and to the task's hooks (started, success or failure, finished),
 * which a task of its own overrides. While it runs, {@link #isRunning} tells the owner so, so that
 * the same request is not sent twice.
 */
public class RequestTask<O, T> {

    public interface Callback<T> {
        void onResult(HttpCallResult<T> result);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Object, Set<String>> RUNNING = Collections.synchronizedMap(new WeakHashMap<>());

    private final O owner;
    private final String tag;
    @Nullable
    private final Callback<T> callback;
    private final HttpCallOptions.Processor<T> parser;

    public RequestTask(O owner, String tag, @Nullable Callback<T> callback, HttpCallOptions.Processor<T> parser) {
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
        this.parser = parser;
    }

    /** A task heard through its hooks alone. */
    protected RequestTask(O owner, String tag, HttpCallOptions.Processor<T> parser) {
        this(owner, tag, null, parser);
    }

    protected void onStarted(O owner) {
    }

    protected void onSuccess(O owner, T result) {
    }

    protected void onFailure(O owner, HttpCallResult<T> error) {
    }

    protected void onFinished(O owner) {
    }

    public static boolean isRunning(Object owner, String tag) {
        Set<String> tags = RUNNING.get(owner);
        return tags != null && tags.contains(tag);
    }

    public void execute(String url) {
        synchronized (RUNNING) {
            Set<String> tags = RUNNING.get(owner);
            if (tags == null) {
                tags = new HashSet<>();
                RUNNING.put(owner, tags);
            }
            tags.add(tag);
        }
        onStarted(owner);
        EXECUTOR.execute(() -> {
            HttpCallResult<T> result = BricksHttpClient.get(url, new HttpCallOptions<>(parser, null)).get();
            MAIN.post(() -> {
                synchronized (RUNNING) {
                    Set<String> tags = RUNNING.get(owner);
                    if (tags != null) {
                        tags.remove(tag);
                    }
                }
                if (result.isSuccessful()) {
                    onSuccess(owner, result.getResult());
                } else {
                    onFailure(owner, result);
                }
                onFinished(owner);
                if (callback != null) {
                    callback.onResult(result);
                }
            });
        });
    }
}
