/*
 * Supplies GalleryTutorialOverlayController objects to Dagger from three providers: an Android
 * Context, a GalleryUXStateController and a SimpleTutorialFactory. create and the constructor only
 * keep the providers, and nothing is resolved until get. Each get call asks every provider once,
 * in the order context, UX state controller, tutorial factory, and passes the three results to
 * newInstance. Each get therefore builds a new controller. Whether its dependencies are shared
 * with other controllers depends on how those providers behave, not on this class.
 */
package mobi.garlavel.gallery.tutorials.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ux.GalleryUXStateController;

@DaggerGenerated
public final class GalleryTutorialOverlayController_Factory implements Factory<GalleryTutorialOverlayController> {
  private final Provider<Context> contextProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<SimpleTutorialFactory> simpleTutorialFactoryProvider;

  public GalleryTutorialOverlayController_Factory(Provider<Context> contextProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<SimpleTutorialFactory> simpleTutorialFactoryProvider) {
    this.contextProvider = contextProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.simpleTutorialFactoryProvider = simpleTutorialFactoryProvider;
  }

  @Override
  public GalleryTutorialOverlayController get() {
    return newInstance(contextProvider.get(), uxStateControllerProvider.get(), simpleTutorialFactoryProvider.get());
  }

  public static GalleryTutorialOverlayController_Factory create(Provider<Context> contextProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<SimpleTutorialFactory> simpleTutorialFactoryProvider) {
    return new GalleryTutorialOverlayController_Factory(contextProvider, uxStateControllerProvider, simpleTutorialFactoryProvider);
  }

  public static GalleryTutorialOverlayController newInstance(Context context,
      GalleryUXStateController uxStateController, SimpleTutorialFactory simpleTutorialFactory) {
    return new GalleryTutorialOverlayController(context, uxStateController, simpleTutorialFactory);
  }
}
