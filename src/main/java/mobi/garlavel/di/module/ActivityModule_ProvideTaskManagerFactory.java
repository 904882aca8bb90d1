/*
 * Supplies a TaskManager by forwarding each get() to ActivityModule.provideTaskManager.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.tasks.TaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class ActivityModule_ProvideTaskManagerFactory implements Factory<TaskManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideTaskManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public TaskManager get() {
    return provideTaskManager(module);
  }

  public static ActivityModule_ProvideTaskManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTaskManagerFactory(module);
  }

  @Nullable
  public static TaskManager provideTaskManager(ActivityModule instance) {
    return instance.provideTaskManager();
  }
}
