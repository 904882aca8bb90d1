/*
 * Supplies a NativeBidsStorage through AppAdModule.providePrimaryNativeBidStorage. It has the same
 * shape as the gallery, replies and secondary storage factories, but calls a different module
 * method. Each get() takes a BidsComparator from its provider, passes it to the module, and lets
 * checkNotNullFromProvides reject a null result. No storage is kept between calls.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.BidsComparator;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppAdModule_ProvidePrimaryNativeBidStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule appAdModule;

  private final Provider<BidsComparator> bidsComparatorProvider;

  public AppAdModule_ProvidePrimaryNativeBidStorageFactory(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    this.appAdModule = appAdModule;
    this.bidsComparatorProvider = bidsComparatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    return providePrimaryNativeBidStorage(appAdModule, bidsComparatorProvider.get());
  }

  public static AppAdModule_ProvidePrimaryNativeBidStorageFactory create(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    return new AppAdModule_ProvidePrimaryNativeBidStorageFactory(appAdModule, bidsComparatorProvider);
  }

  public static NativeBidsStorage providePrimaryNativeBidStorage(AppAdModule instance,
      BidsComparator bidsComparator) {
    // Throws NullPointerException if the module returns null; otherwise the storage is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeBidStorage(bidsComparator));
  }
}
