package mobi.garlavel.debugpanel;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * Builds an EventFilterController bound to a Lifecycle, keeping its filter in the Prefs. The
 * Lifecycle is read at get() time, so the controller uses whatever lifecycle the binding supplies
 * then.
 */
@DaggerGenerated
public final class EventFilterController_Factory implements Factory<EventFilterController> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<Prefs> preferencesProvider;

  public EventFilterController_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<Prefs> preferencesProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EventFilterController get() {
    return newInstance(lifecycleProvider.get(), preferencesProvider.get());
  }

  public static EventFilterController_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<Prefs> preferencesProvider) {
    return new EventFilterController_Factory(lifecycleProvider, preferencesProvider);
  }

  public static EventFilterController newInstance(Lifecycle lifecycle, Prefs preferences) {
    return new EventFilterController(lifecycle, preferences);
  }
}
