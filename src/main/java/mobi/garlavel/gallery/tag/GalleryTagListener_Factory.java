/*
 * Supplies GalleryTagListener objects to Dagger, each built around a NavigationControllerProxy.
 * The constructor and create only store the provider. The proxy is pulled from it inside get, so
 * every get call asks the provider again and wraps its current answer in a new listener.
 * newInstance is the plain constructor call that get delegates to, and it can be used without any
 * provider.
 */
package mobi.garlavel.gallery.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
public final class GalleryTagListener_Factory implements Factory<GalleryTagListener> {
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  public GalleryTagListener_Factory(
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
  }

  @Override
  public GalleryTagListener get() {
    return newInstance(navigationControllerProxyProvider.get());
  }

  public static GalleryTagListener_Factory create(
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    return new GalleryTagListener_Factory(navigationControllerProxyProvider);
  }

  public static GalleryTagListener newInstance(NavigationControllerProxy navigationControllerProxy) {
    return new GalleryTagListener(navigationControllerProxy);
  }
}
