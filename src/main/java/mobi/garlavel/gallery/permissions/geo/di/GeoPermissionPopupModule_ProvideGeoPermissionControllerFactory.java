/*
 * Builds a GeoPermissionController by delegating to
 * GeoPermissionPopupModule.provideGeoPermissionController, passing it a GeoCriterion resolved
 * right away and a RealGeoPermissionController resolved lazily. get() resolves the criterion and
 * wraps the controller provider in a new memoizing Lazy. It hands both to the static
 * provideGeoPermissionController, which rejects a null result. The module and both providers are
 * fixed at construction, so repeated get() calls reuse them but build a new Lazy each time.
 */
package mobi.garlavel.gallery.permissions.geo.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.permissions.geo.GeoPermissionController;
import mobi.garlavel.gallery.permissions.geo.RealGeoPermissionController;
import mobi.garlavel.map.GeoCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory implements Factory<GeoPermissionController> {
  private final GeoPermissionPopupModule module;

  private final Provider<GeoCriterion> criterionProvider;

  private final Provider<RealGeoPermissionController> controllerProvider;

  public GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory(GeoPermissionPopupModule module,
      Provider<GeoCriterion> criterionProvider,
      Provider<RealGeoPermissionController> controllerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GeoPermissionController get() {
    // A new DoubleCheck.lazy is made on every call. The RealGeoPermissionController is created
    // only if the module calls get() on it, and then at most once per Lazy, not once per factory.
    return provideGeoPermissionController(module, criterionProvider.get(), DoubleCheck.lazy(controllerProvider));
  }

  public static GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory create(GeoPermissionPopupModule module,
      Provider<GeoCriterion> criterionProvider,
      Provider<RealGeoPermissionController> controllerProvider) {
    return new GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory(module, criterionProvider, controllerProvider);
  }

  public static GeoPermissionController provideGeoPermissionController(GeoPermissionPopupModule instance,
      GeoCriterion criterion, Lazy<RealGeoPermissionController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoPermissionController(criterion, controller));
  }
}
