/*
 * Builds AppRestartManager objects from a Provider of RestartAfterBackgroundCriterion. Each get()
 * asks that provider for a criterion and passes it through newInstance to the constructor.
 */
package mobi.garlavel.app.restart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppRestartManager_Factory implements Factory<AppRestartManager> {
  private final Provider<RestartAfterBackgroundCriterion> criterionProvider;

  public AppRestartManager_Factory(Provider<RestartAfterBackgroundCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public AppRestartManager get() {
    // Every call returns a new manager. Whether the criterion inside it is reused depends on the
    // Provider given to this factory.
    return newInstance(criterionProvider.get());
  }

  public static AppRestartManager_Factory create(
      Provider<RestartAfterBackgroundCriterion> criterionProvider) {
    return new AppRestartManager_Factory(criterionProvider);
  }

  public static AppRestartManager newInstance(RestartAfterBackgroundCriterion criterion) {
    return new AppRestartManager(criterion);
  }
}
