/*
 * Wraps AppAdModule.provideGalleryBidsStorage as a Dagger Factory: the instance get() and the
 * static provideGalleryBidsStorage share one path, so a graph can use either a factory held from
 * create or a direct static call with a comparator it already has.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.BidsComparator;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the feed pager's NativeBidsStorage. The BidsComparator is fetched from its provider every
 * time get() runs.
 */
@DaggerGenerated
public final class AppAdModule_ProvideGalleryBidsStorageFactory implements Factory<NativeBidsStorage> {
  /**
   * The module object is held for the factory's life, and each get() calls its method again rather
   * than keeping a storage.
   */
  private final AppAdModule module;

  private final Provider<BidsComparator> bidsComparatorProvider;

  public AppAdModule_ProvideGalleryBidsStorageFactory(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider) {
    this.module = module;
    this.bidsComparatorProvider = bidsComparatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    return provideGalleryBidsStorage(module, bidsComparatorProvider.get());
  }

  /**
   * Equivalent to the constructor; the static form is what graph code calls to make the factory.
   */
  public static AppAdModule_ProvideGalleryBidsStorageFactory create(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider) {
    return new AppAdModule_ProvideGalleryBidsStorageFactory(module, bidsComparatorProvider);
  }

  public static NativeBidsStorage provideGalleryBidsStorage(AppAdModule instance,
      BidsComparator bidsComparator) {
    // Throws NullPointerException rather than handing out a null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryBidsStorage(bidsComparator));
  }
}
