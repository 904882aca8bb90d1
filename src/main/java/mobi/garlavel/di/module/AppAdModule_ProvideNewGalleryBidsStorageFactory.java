/*
 * Supplies a NativeBidsStorage through AppAdModule.provideNewGalleryBidsStorage. get() takes one
 * BidsComparator from its provider and passes it to the module, and the static helper rejects a
 * null result with NullPointerException. The factory keeps no instance, so each get() yields
 * whatever a fresh module call returns.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.BidsComparator;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppAdModule_ProvideNewGalleryBidsStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule appAdModule;

  private final Provider<BidsComparator> bidsComparatorProvider;

  public AppAdModule_ProvideNewGalleryBidsStorageFactory(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    this.appAdModule = appAdModule;
    this.bidsComparatorProvider = bidsComparatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // The comparator is fetched on each call, not when the factory is built.
    return provideNewGalleryBidsStorage(appAdModule, bidsComparatorProvider.get());
  }

  public static AppAdModule_ProvideNewGalleryBidsStorageFactory create(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    return new AppAdModule_ProvideNewGalleryBidsStorageFactory(appAdModule, bidsComparatorProvider);
  }

  public static NativeBidsStorage provideNewGalleryBidsStorage(AppAdModule instance,
      BidsComparator bidsComparator) {
    // Returns the module's storage unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewGalleryBidsStorage(bidsComparator));
  }
}
