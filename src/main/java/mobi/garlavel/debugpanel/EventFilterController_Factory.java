package mobi.garlavel.debugpanel;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an EventFilterController bound to a Lifecycle. The Lifecycle is read at get() time, so
 * the controller uses whatever lifecycle the binding supplies then.
 */
@DaggerGenerated
public final class EventFilterController_Factory implements Factory<EventFilterController> {
  private final Provider<Lifecycle> lifecycleProvider;

  public EventFilterController_Factory(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public EventFilterController get() {
    return newInstance(lifecycleProvider.get());
  }

  public static EventFilterController_Factory create(Provider<Lifecycle> lifecycleProvider) {
    return new EventFilterController_Factory(lifecycleProvider);
  }

  public static EventFilterController newInstance(Lifecycle lifecycle) {
    return new EventFilterController(lifecycle);
  }
}
