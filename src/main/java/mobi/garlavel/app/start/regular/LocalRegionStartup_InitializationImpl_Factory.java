/*
 * Builds LocalRegionStartup.LocalRegionInitializer from a LocalRegionProvider provider and a
 * RegionRepository provider. Both get() and newInstance pass these providers through unchanged, so
 * any call to their get() happens inside the initializer and not here.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.international.LocalRegionProvider;
import mobi.garlavel.international.domain.RegionRepository;

/**
 * Unlike the other factories here, this one gives the initializer the providers themselves instead
 * of resolved instances.
 */
@DaggerGenerated
public final class LocalRegionStartup_InitializationImpl_Factory implements Factory<LocalRegionStartup.LocalRegionInitializer> {
  private final Provider<LocalRegionProvider> regionProviderProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public LocalRegionStartup_InitializationImpl_Factory(
      Provider<LocalRegionProvider> regionProviderProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.regionProviderProvider = regionProviderProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public LocalRegionStartup.LocalRegionInitializer get() {
    // Building the initializer alone never creates the region provider or the repository.
    return newInstance(regionProviderProvider, regionRepositoryProvider);
  }

  /**
   * Stores the same two providers that get() later forwards; no lookup happens at creation either.
   */
  public static LocalRegionStartup_InitializationImpl_Factory create(
      Provider<LocalRegionProvider> regionProviderProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new LocalRegionStartup_InitializationImpl_Factory(regionProviderProvider, regionRepositoryProvider);
  }

  /**
   * Unlike newInstance in the other factories, the parameters here are Provider types, so a caller
   * holding plain instances must wrap them before calling.
   */
  public static LocalRegionStartup.LocalRegionInitializer newInstance(
      Provider<LocalRegionProvider> regionProvider, Provider<RegionRepository> regionRepository) {
    return new LocalRegionStartup.LocalRegionInitializer(regionProvider, regionRepository);
  }
}
