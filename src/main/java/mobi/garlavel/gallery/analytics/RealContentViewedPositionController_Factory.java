/*
 * Dagger factory for the content-viewed position controller. The gallery analytics view model is
 * handed over as a lazy wrapper, while the experiments helper is resolved eagerly. The view model
 * is therefore not created when the controller is built, only when the controller first asks for
 * it.
 */
package mobi.garlavel.gallery.analytics;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealContentViewedPositionController_Factory implements Factory<RealContentViewedPositionController> {
  private final Provider<GalleryAnalyticsViewModel> viewModelProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public RealContentViewedPositionController_Factory(
      Provider<GalleryAnalyticsViewModel> viewModelProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RealContentViewedPositionController get() {
    // Each get wraps the provider in a new DoubleCheck lazy, so every controller resolves the view
    // model at most once, on first use, independently of other controllers.
    return newInstance(DoubleCheck.lazy(viewModelProvider), experimentsHelperProvider.get());
  }

  public static RealContentViewedPositionController_Factory create(
      Provider<GalleryAnalyticsViewModel> viewModelProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RealContentViewedPositionController_Factory(viewModelProvider, experimentsHelperProvider);
  }

  // Accepts an already-built Lazy, letting callers decide when and how the view model is resolved.
  public static RealContentViewedPositionController newInstance(
      Lazy<GalleryAnalyticsViewModel> viewModelLazy,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new RealContentViewedPositionController(viewModelLazy, experimentsHelper);
  }
}
