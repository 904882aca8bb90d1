/*
 * Creates GeoPermissionDialogController objects from a popup manager, a geo permission controller
 * and a LocationManager from mobi.garlavel.location, each taken from a stored provider.
 * Constructing the factory fetches nothing; get() queries the three providers in parameter order
 * and forwards the results to newInstance, which calls the controller's constructor. create()
 * returns a new factory on each call, bound to the providers it is given.
 */
package mobi.garlavel.gallery.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.permissions.geo.GeoPermissionController;
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager;
import mobi.garlavel.location.LocationManager;

@DaggerGenerated
public final class GeoPermissionDialogController_Factory implements Factory<GeoPermissionDialogController> {
  private final Provider<GeoPermissionPopupManager> popupManagerProvider;

  private final Provider<GeoPermissionController> permissionControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public GeoPermissionDialogController_Factory(
      Provider<GeoPermissionPopupManager> popupManagerProvider,
      Provider<GeoPermissionController> permissionControllerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.popupManagerProvider = popupManagerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GeoPermissionDialogController get() {
    return newInstance(popupManagerProvider.get(), permissionControllerProvider.get(), locationManagerProvider.get());
  }

  public static GeoPermissionDialogController_Factory create(
      Provider<GeoPermissionPopupManager> popupManagerProvider,
      Provider<GeoPermissionController> permissionControllerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new GeoPermissionDialogController_Factory(popupManagerProvider, permissionControllerProvider, locationManagerProvider);
  }

  public static GeoPermissionDialogController newInstance(
      GeoPermissionPopupManager popupManager, GeoPermissionController permissionController,
      LocationManager locationManager) {
    // Static and provider-free, so code that already has the three objects can build the
    // controller directly. The argument order must match the constructor's.
    return new GeoPermissionDialogController(popupManager, permissionController, locationManager);
  }
}
