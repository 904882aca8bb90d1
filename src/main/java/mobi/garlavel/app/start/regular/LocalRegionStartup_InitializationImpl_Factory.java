package mobi.garlavel.app.start.regular;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.international.LocalRegionProvider;
import mobi.garlavel.international.domain.RegionRepository;

/**
 * Unlike the other factories here, this one gives Init lazy handles instead of resolved instances.
 */
@DaggerGenerated
public final class LocalRegionStartup_InitializationImpl_Factory implements Factory<LocalRegionStartup.InitializationImpl> {
  private final Provider<LocalRegionProvider> regionProviderProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public LocalRegionStartup_InitializationImpl_Factory(
      Provider<LocalRegionProvider> regionProviderProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.regionProviderProvider = regionProviderProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public LocalRegionStartup.InitializationImpl get() {
    // DoubleCheck.lazy defers each provider until the first Lazy.get(), then caches that result
    // for the handle. New handles are made on each call, so two Inits never share that cache.
    // Building Init alone never creates the region provider or the repository.
    return newInstance(DoubleCheck.lazy(regionProviderProvider), DoubleCheck.lazy(regionRepositoryProvider));
  }

  public static LocalRegionStartup_InitializationImpl_Factory create(
      Provider<LocalRegionProvider> regionProviderProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new LocalRegionStartup_InitializationImpl_Factory(regionProviderProvider, regionRepositoryProvider);
  }

  public static LocalRegionStartup.InitializationImpl newInstance(
      Lazy<LocalRegionProvider> regionProvider, Lazy<RegionRepository> regionRepository) {
    return new LocalRegionStartup.InitializationImpl(regionProvider, regionRepository);
  }
}
