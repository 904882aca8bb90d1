/*
 * Creates PreviewImagePresenter objects for Dagger, each given the RootNavigationController read
 * from the provider stored at construction. get reads the provider and defers to newInstance.
 * Callers that already hold a controller can call newInstance directly.
 */
package mobi.garlavel.messenger2.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewImagePresenter_Factory implements Factory<PreviewImagePresenter> {
  private final Provider<RootNavigationController> navigationControllerProvider;

  public PreviewImagePresenter_Factory(
      Provider<RootNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  // The provider is read on every call, so each presenter gets whatever controller the binding
  // returns at that moment.
  @Override
  public PreviewImagePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static PreviewImagePresenter_Factory create(
      Provider<RootNavigationController> navigationControllerProvider) {
    return new PreviewImagePresenter_Factory(navigationControllerProvider);
  }

  public static PreviewImagePresenter newInstance(
      RootNavigationController navigationController) {
    return new PreviewImagePresenter(navigationController);
  }
}
