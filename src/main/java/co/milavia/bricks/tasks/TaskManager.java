package co.milavia.bricks.tasks;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the running {@link Task}s of one subscriber by tag. It outlives a recreated screen:
 * {@link #saveState} writes its id, and {@link #createOrRestore} finds it again by that id.
 */
public final class TaskManager implements co.milavia.bricks.callbacks.CallbackTarget {

    private static final String STATE_ID = "co.milavia.bricks.tasks.TaskManager.ID";
    private static final Map<String, TaskManager> MANAGERS = new HashMap<>();

    private final String id;
    private final List<Task<?, ?, ?, ?>> tasks = new ArrayList<>();
    private final Map<Disposable, String> requests = new HashMap<>();

    private TaskManager(String id) {
        this.id = id;
    }

    public static synchronized TaskManager createOrRestore(@Nullable Bundle savedState) {
        String id = savedState == null ? null : savedState.getString(STATE_ID);
        TaskManager manager = id == null ? null : MANAGERS.get(id);
        if (manager == null) {
            manager = new TaskManager(UUID.randomUUID().toString());
            MANAGERS.put(manager.id, manager);
        }
        return manager;
    }

    public void saveState(Bundle outState) {
        outState.putString(STATE_ID, id);
    }

    public synchronized void registerTaskStarted(Task<?, ?, ?, ?> task) {
        tasks.add(task);
    }

    public synchronized void registerTaskEnded(Task<?, ?, ?, ?> task) {
        tasks.remove(task);
    }

    /**
     * Keeps a running Rx request under its tag, so that {@link #cancelTasks} disposes it; the ended
     * ones (disposed once they terminate) are dropped here.
     */
    public synchronized void registerRequest(String tag, Disposable request) {
        requests.keySet().removeIf(Disposable::isDisposed);
        requests.put(request, tag);
    }

    public synchronized boolean isRunningTask(String tag) {
        for (Task<?, ?, ?, ?> task : tasks) {
            if (tag.equals(task.getTag())) {
                return true;
            }
        }
        return false;
    }

    public synchronized void cancelTasks(String... tags) {
        for (Task<?, ?, ?, ?> task : new ArrayList<>(tasks)) {
            for (String tag : tags) {
                if (tag.equals(task.getTag())) {
                    task.cancel();
                }
            }
        }
        for (Map.Entry<Disposable, String> request : requests.entrySet()) {
            for (String tag : tags) {
                if (tag.equals(request.getValue())) {
                    request.getKey().dispose();
                }
            }
        }
    }

    /** Destroys every running task (no more callbacks) and forgets this manager. */
    public void destroy() {
        List<Task<?, ?, ?, ?>> running;
        synchronized (this) {
            running = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Task<?, ?, ?, ?> task : running) {
            task.destroy();
        }
        synchronized (TaskManager.class) {
            MANAGERS.remove(id);
        }
    }
}
