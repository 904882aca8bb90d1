/*
 * Dagger factory that builds AppOpenStateController around an androidx Lifecycle taken from a
 * provider.
 */
package mobi.garlavel.app;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppOpenStateController_Factory implements Factory<AppOpenStateController> {
  private final Provider<Lifecycle> lifecycleProvider;

  public AppOpenStateController_Factory(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public AppOpenStateController get() {
    // The Lifecycle is resolved each time get() runs, so each call builds a new controller bound
    // to whatever Lifecycle the component supplies.
    return newInstance(lifecycleProvider.get());
  }

  public static AppOpenStateController_Factory create(Provider<Lifecycle> lifecycleProvider) {
    return new AppOpenStateController_Factory(lifecycleProvider);
  }

  public static AppOpenStateController newInstance(Lifecycle lifecycle) {
    return new AppOpenStateController(lifecycle);
  }
}
