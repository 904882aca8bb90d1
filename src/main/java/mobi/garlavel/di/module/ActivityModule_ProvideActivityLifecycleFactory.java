/*
 * Exposes the activity Lifecycle from ActivityModule, with no other dependency. Each get() asks
 * the module again and rejects a null result.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideActivityLifecycleFactory implements Factory<Lifecycle> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityLifecycleFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideActivityLifecycle(module);
  }

  public static ActivityModule_ProvideActivityLifecycleFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityLifecycleFactory(module);
  }

  /**
   * get() and direct callers both go through this method, so both get the same null check.
   */
  public static Lifecycle provideActivityLifecycle(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycle());
  }
}
