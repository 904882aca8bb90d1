package co.milavia.bricks.subscribe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.fragment.BaseFragment;
import co.milavia.bricks.tasks.TaskManager;
import co.milavia.bricks.tasks.TaskSubscriber;

/**
 * A fragment that owns tasks, as {@link ActivitySubscriber} does for an activity: callbacks reach
 * it while it is resumed; its tasks end when it is removed for good.
 */
public abstract class FragmentSubscriber extends BaseFragment implements TaskSubscriber {

    private TaskManager taskManager;
    private Subscription<FragmentSubscriber> subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        taskManager = TaskManager.createOrRestore(savedInstanceState);
        subscription = Subscription.createOrRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        subscription.subscribe(this);
    }

    @Override
    public void onPause() {
        subscription.unsubscribe();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        taskManager.saveState(outState);
        subscription.saveState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving() || requireActivity().isFinishing()) {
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

    /**
     * Whether a task of this tag is running for the fragment.
     */
    public boolean isRunningTask(String tag) {
        return taskManager.isRunningTask(tag);
    }
}
