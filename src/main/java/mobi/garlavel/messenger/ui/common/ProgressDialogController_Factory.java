/*
 * Builds ProgressDialogController for Dagger from four providers. get resolves the fragment
 * manager, the activity and the lifecycle owner at once. It wraps the task manager provider with
 * DoubleCheck.lazy, so the TaskManager is fetched only when the controller first calls get on it,
 * and that Lazy then reuses it. Each get creates a new controller.
 */
package mobi.garlavel.messenger.ui.common;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import co.milavia.bricks.tasks.TaskManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProgressDialogController_Factory implements Factory<ProgressDialogController> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public ProgressDialogController_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<TaskManager> taskManagerProvider, Provider<Activity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.activityProvider = activityProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public ProgressDialogController get() {
    // A new Lazy is made on each get, so two controllers share a TaskManager only if the provider
    // itself returns the same one.
    return newInstance(fragmentManagerProvider.get(), DoubleCheck.lazy(taskManagerProvider), activityProvider.get(), lifecycleOwnerProvider.get());
  }

  public static ProgressDialogController_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<TaskManager> taskManagerProvider, Provider<Activity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new ProgressDialogController_Factory(fragmentManagerProvider, taskManagerProvider, activityProvider, lifecycleOwnerProvider);
  }

  public static ProgressDialogController newInstance(FragmentManager fragmentManager,
      Lazy<TaskManager> taskManagerLazy, Activity activity, LifecycleOwner lifecycleOwner) {
    return new ProgressDialogController(fragmentManager, taskManagerLazy, activity, lifecycleOwner);
  }
}
