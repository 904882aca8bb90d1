/*
 * Supplies FullscreenVideoAdActivityLifecycleCallbacks to Dagger and links each new instance to an
 * AppLeftStateMachine taken from the stored provider when get() runs. newInstance() is the plain
 * constructor call for a machine already in hand.
 */
package mobi.garlavel.analytics.appleft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FullscreenVideoAdActivityLifecycleCallbacks_Factory implements Factory<FullscreenVideoAdActivityLifecycleCallbacks> {
  private final Provider<AppLeftStateMachine> machineProvider;

  public FullscreenVideoAdActivityLifecycleCallbacks_Factory(
      Provider<AppLeftStateMachine> machineProvider) {
    this.machineProvider = machineProvider;
  }

  @Override
  public FullscreenVideoAdActivityLifecycleCallbacks get() {
    // The machine is requested again on every get(); whether callers share one machine depends on
    // how that binding is scoped.
    return newInstance(machineProvider.get());
  }

  public static FullscreenVideoAdActivityLifecycleCallbacks_Factory create(
      Provider<AppLeftStateMachine> machineProvider) {
    return new FullscreenVideoAdActivityLifecycleCallbacks_Factory(machineProvider);
  }

  public static FullscreenVideoAdActivityLifecycleCallbacks newInstance(
      AppLeftStateMachine machine) {
    return new FullscreenVideoAdActivityLifecycleCallbacks(machine);
  }
}
