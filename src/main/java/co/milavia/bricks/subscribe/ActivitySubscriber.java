/*
 * Base activity whose TaskManager and Subscription follow its lifecycle. Both are restored by id
 * from the saved state, so a recreated activity gets the same instances. Callbacks are delivered
 * only between onResume and onPause. Both are destroyed only when the activity really finishes.
 */
package co.milavia.bricks.subscribe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.activity.BaseActivity;
import co.milavia.bricks.tasks.TaskManager;
import co.milavia.bricks.tasks.TaskSubscriber;

/**
 * An activity that owns tasks: their callbacks reach it while it is resumed and wait otherwise;
 * the tasks and their waiting callbacks survive a recreation and end when it finishes.
 */
public abstract class ActivitySubscriber extends BaseActivity implements TaskSubscriber {

    private TaskManager taskManager;
    private Subscription<ActivitySubscriber> subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created or restored before super.onCreate, so both exist while the base class creates
        // the activity.
        taskManager = TaskManager.createOrRestore(savedInstanceState);
        subscription = Subscription.createOrRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing after super.onResume runs the callbacks that waited while the activity was
        // paused, in the order they were posted.
        subscription.subscribe(this);
    }

    @Override
    protected void onPause() {
        // Unsubscribed before super.onPause, so callbacks that arrive from now on wait instead of
        // reaching a pausing activity.
        subscription.unsubscribe();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The ids saved here let createOrRestore in the recreated activity find the same
        // instances.
        taskManager.saveState(outState);
        subscription.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A configuration change also destroys the activity, but the tasks and their waiting
        // callbacks must survive it, so they end only when the activity is finishing.
        if (isFinishing()) {
            taskManager.destroy();
            subscription.destroy();
        }
    }

    @Override
    public TaskManager getTaskManager() {
        return taskManager;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }
}
