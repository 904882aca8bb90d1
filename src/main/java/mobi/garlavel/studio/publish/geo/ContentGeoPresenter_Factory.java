/*
 * Builds ContentGeoPresenter instances from four providers: the Activity, a ContentMapController,
 * a SnackHelper and a GeoDataRepository. On each call get() resolves them in that order and passes
 * them to newInstance, which calls the presenter constructor. create() returns a new factory
 * holding the providers and resolves nothing itself.
 */
package mobi.garlavel.studio.publish.geo;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.map.GeoDataRepository;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentGeoPresenter_Factory implements Factory<ContentGeoPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<ContentMapController> controllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<GeoDataRepository> repositoryProvider;

  public ContentGeoPresenter_Factory(Provider<Activity> activityProvider,
      Provider<ContentMapController> controllerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<GeoDataRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentGeoPresenter get() {
    // Every call produces a separate presenter; whether two presenters share a controller, helper
    // or repository depends on how those providers are scoped.
    return newInstance(activityProvider.get(), controllerProvider.get(), snackHelperProvider.get(), repositoryProvider.get());
  }

  public static ContentGeoPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<ContentMapController> controllerProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<GeoDataRepository> repositoryProvider) {
    return new ContentGeoPresenter_Factory(activityProvider, controllerProvider, snackHelperProvider, repositoryProvider);
  }

  // Being static, this lets callers that already hold resolved values build a presenter without
  // any provider; the argument order matches the presenter constructor.
  public static ContentGeoPresenter newInstance(Activity activity, ContentMapController controller,
      SnackHelper snackHelper, GeoDataRepository repository) {
    return new ContentGeoPresenter(activity, controller, snackHelper, repository);
  }
}
