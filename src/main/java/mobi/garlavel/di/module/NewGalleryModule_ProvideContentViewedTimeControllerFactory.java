/*
 * Provides a ContentViewedTimeManager through NewGalleryModule.provideContentViewedTimeController,
 * passing an experiments helper and a Lazy handle to RealContentViewedTimeManager. The helper is
 * looked up on every get(), while the real manager's Provider is consulted only when the module or
 * its result first reads the Lazy. The static method forwards both arguments and guards against a
 * null result.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.analytics.RealContentViewedTimeManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideContentViewedTimeControllerFactory implements Factory<ContentViewedTimeManager> {
  private final NewGalleryModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<RealContentViewedTimeManager> realContentViewedTimeManagerProvider;

  public NewGalleryModule_ProvideContentViewedTimeControllerFactory(NewGalleryModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<RealContentViewedTimeManager> realContentViewedTimeManagerProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.realContentViewedTimeManagerProvider = realContentViewedTimeManagerProvider;
  }

  @Override
  public ContentViewedTimeManager get() {
    // The experiments helper is resolved immediately. The real manager is wrapped so that, once
    // read, the same instance is returned from this Lazy on later reads; a new Lazy is built per
    // get() call.
    return provideContentViewedTimeController(module, experimentsHelperProvider.get(), DoubleCheck.lazy(realContentViewedTimeManagerProvider));
  }

  public static NewGalleryModule_ProvideContentViewedTimeControllerFactory create(
      NewGalleryModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<RealContentViewedTimeManager> realContentViewedTimeManagerProvider) {
    return new NewGalleryModule_ProvideContentViewedTimeControllerFactory(module, experimentsHelperProvider, realContentViewedTimeManagerProvider);
  }

  public static ContentViewedTimeManager provideContentViewedTimeController(NewGalleryModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<RealContentViewedTimeManager> realContentViewedTimeManager) {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewedTimeController(experimentsHelper, realContentViewedTimeManager));
  }
}
