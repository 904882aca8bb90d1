/*
 * Creates a SmileResourcesProvider from Android Resources and a GarlaVelAppExperimentsHelper.
 * get() resolves both providers, resources first, then builds a new provider object through the
 * static newInstance.
 */
package mobi.garlavel.gallery.smile;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmileResourcesProvider_Factory implements Factory<SmileResourcesProvider> {
  // The Resources value is read from this provider on each get(), so it reflects what the provider
  // returns at that moment, not at factory construction.
  private final Provider<Resources> resourcesProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public SmileResourcesProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public SmileResourcesProvider get() {
    return newInstance(resourcesProvider.get(), experimentsHelperProvider.get());
  }

  public static SmileResourcesProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new SmileResourcesProvider_Factory(resourcesProvider, experimentsHelperProvider);
  }

  public static SmileResourcesProvider newInstance(Resources resources,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // A plain constructor call with no caching and no null checks.
    return new SmileResourcesProvider(resources, experimentsHelper);
  }
}
