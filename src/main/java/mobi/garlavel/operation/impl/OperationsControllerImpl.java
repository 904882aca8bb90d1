/*
 * Runs operations on a thread pool, holding the running ones with their futures and, while paused,
 * keeping new ones in a list until resume submits them in their start order. Every callback and
 * state change is posted to the UI handler. The map and list are guarded by this object's lock.
 * finish, run on the handler, takes the lock only to remove its operation. So whichever of finish
 * and cancel removes an operation first decides whether its callback hears the result or a cancel.
 */
package mobi.garlavel.operation.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import mobi.garlavel.operation.OpCallback;
import mobi.garlavel.operation.Operation;
import mobi.garlavel.operation.OperationsController;

/**
 * Runs each operation on a worker thread and tells its callback on the UI handler. An operation
 * cancelled before its result comes hears onCancel instead of the result.
 */
public class OperationsControllerImpl implements OperationsController {

    /**
     * A cached pool makes a thread whenever none is idle, so nothing limits how many operations
     * run at once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler uiHandler;
    private final StateListener stateListener;
    /**
     * Operation does not override equals, so entries are keyed by instance.
     */
    private final Map<Operation<?, ?>, Future<?>> running = new HashMap<>();
    private final List<Operation<?, ?>> queued = new ArrayList<>();
    private boolean paused;

    public OperationsControllerImpl(Context context, Handler uiHandler, StateListener stateListener) {
        this.uiHandler = uiHandler;
        this.stateListener = stateListener;
    }

    @Override
    public synchronized void start(Operation<?, ?> operation) {
        // Only start reads paused; operations already running go on while paused.
        if (paused) {
            queued.add(operation);
            notifyState(operation, Operation.OperationInfo.State.QUEUED);
        } else {
            submit(operation);
        }
    }

    private <R> void submit(Operation<?, R> operation) {
        OpCallback<R> callback = operation.getCallback();
        if (callback != null) {
            // onStart is posted before the work is submitted, and the handler runs posts in order,
            // so it comes before the state change and the result.
            uiHandler.post(callback::onStart);
        }
        notifyState(operation, Operation.OperationInfo.State.RUNNING);
        running.put(operation, executor.submit(() -> {
            R result = null;
            Throwable error = null;
            // Catching Throwable sends any failure, Errors included, to onError.
            try {
                result = operation.execute();
            } catch (Throwable t) {
                error = t;
            }
            final R finalResult = result;
            final Throwable finalError = error;
            uiHandler.post(() -> finish(operation, finalResult, finalError));
        }));
    }

    private <R> void finish(Operation<?, R> operation, R result, Throwable error) {
        synchronized (this) {
            // A null here means cancel has already removed the operation and posted onCancel and
            // onFinish, so the result is dropped.
            if (running.remove(operation) == null) {
                return;
            }
        }
        OpCallback<R> callback = operation.getCallback();
        if (callback != null) {
            if (error == null) {
                callback.onResult(result);
            } else {
                callback.onError(error);
            }
            // onFinish follows onResult or onError, and a cancelled operation gets it after
            // onCancel.
            callback.onFinish();
        }
        notifyState(operation, Operation.OperationInfo.State.FINISHED);
    }

    @Override
    public synchronized boolean isActive(String tag) {
        for (Operation<?, ?> operation : running.keySet()) {
            if (operation.hasTag(tag)) {
                return true;
            }
        }
        for (Operation<?, ?> operation : queued) {
            if (operation.hasTag(tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void cancel(String tag) {
        List<Operation<?, ?>> cancelled = new ArrayList<>();
        for (Map.Entry<Operation<?, ?>, Future<?>> entry : new ArrayList<>(running.entrySet())) {
            if (entry.getKey().hasTag(tag)) {
                // cancel(true) interrupts a running worker; if the work still returns, its posted
                // finish finds nothing in running and stops.
                entry.getValue().cancel(true);
                running.remove(entry.getKey());
                cancelled.add(entry.getKey());
            }
        }
        // Both loops iterate over copies because they remove from the collections they scan.
        for (Operation<?, ?> operation : new ArrayList<>(queued)) {
            if (operation.hasTag(tag)) {
                queued.remove(operation);
                cancelled.add(operation);
            }
        }
        for (Operation<?, ?> operation : cancelled) {
            OpCallback<?> callback = operation.getCallback();
            if (callback != null) {
                uiHandler.post(() -> {
                    callback.onCancel();
                    callback.onFinish();
                });
            }
            notifyState(operation, Operation.OperationInfo.State.CANCELLED);
        }
    }

    @Override
    public synchronized void pause() {
        paused = true;
    }

    @Override
    public synchronized void resume() {
        paused = false;
        // The queue is copied and cleared before submitting, so the operations leave it in the
        // order they were started.
        List<Operation<?, ?>> waiting = new ArrayList<>(queued);
        queued.clear();
        for (Operation<?, ?> operation : waiting) {
            submit(operation);
        }
    }

    /**
     * The info and callback are captured now; the listener and callback see them later on the
     * handler.
     */
    private void notifyState(Operation<?, ?> operation, Operation.OperationInfo.State state) {
        Operation.OperationInfo info = new Operation.OperationInfo(operation.getTags(), state);
        OpCallback<?> callback = operation.getCallback();
        uiHandler.post(() -> {
            stateListener.onStateChanged(info);
            if (callback != null) {
                callback.onOperationInfo(info, Bundle.EMPTY);
            }
        });
    }
}
