/*
 * Provides the ContentViewedPositionController binding by calling
 * NewGalleryModule.provideContentViewedPositionController with an experiments helper and a
 * deferred handle to NewRealContentViewedPositionController. The helper is resolved each time
 * get() runs. The concrete controller is wrapped so that its Provider is consulted only if the
 * module reads the Lazy, which leaves it to the module whether that object is built at all. Null
 * results are rejected in the static method.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery_new.analytics.NewRealContentViewedPositionController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideContentViewedPositionControllerFactory implements Factory<ContentViewedPositionController> {
  private final NewGalleryModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<NewRealContentViewedPositionController> newRealContentViewedPositionControllerProvider;

  public NewGalleryModule_ProvideContentViewedPositionControllerFactory(NewGalleryModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NewRealContentViewedPositionController> newRealContentViewedPositionControllerProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.newRealContentViewedPositionControllerProvider = newRealContentViewedPositionControllerProvider;
  }

  @Override
  public ContentViewedPositionController get() {
    // DoubleCheck.lazy caches the first value read from
    // newRealContentViewedPositionControllerProvider. Because a new Lazy is created on each get(),
    // that cache belongs to the one Lazy, not to the factory.
    return provideContentViewedPositionController(module, experimentsHelperProvider.get(), DoubleCheck.lazy(newRealContentViewedPositionControllerProvider));
  }

  public static NewGalleryModule_ProvideContentViewedPositionControllerFactory create(
      NewGalleryModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NewRealContentViewedPositionController> newRealContentViewedPositionControllerProvider) {
    return new NewGalleryModule_ProvideContentViewedPositionControllerFactory(module, experimentsHelperProvider, newRealContentViewedPositionControllerProvider);
  }

  public static ContentViewedPositionController provideContentViewedPositionController(
      NewGalleryModule instance, GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<NewRealContentViewedPositionController> newRealContentViewedPositionController) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewedPositionController(experimentsHelper, newRealContentViewedPositionController));
  }
}
