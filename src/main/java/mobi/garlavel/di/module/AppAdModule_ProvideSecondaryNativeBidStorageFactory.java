/*
 * Supplies a NativeBidsStorage through AppAdModule.provideSecondaryNativeBidStorage. It takes the
 * same BidsComparator type as the primary storage factory but calls a separate module method. Each
 * get() fetches a comparator from the provider, passes it to the module, and rejects a null result
 * with NullPointerException. The factory keeps no instance between calls.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.BidsComparator;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppAdModule_ProvideSecondaryNativeBidStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule appAdModule;

  private final Provider<BidsComparator> bidsComparatorProvider;

  public AppAdModule_ProvideSecondaryNativeBidStorageFactory(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    this.appAdModule = appAdModule;
    this.bidsComparatorProvider = bidsComparatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    return provideSecondaryNativeBidStorage(appAdModule, bidsComparatorProvider.get());
  }

  public static AppAdModule_ProvideSecondaryNativeBidStorageFactory create(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    return new AppAdModule_ProvideSecondaryNativeBidStorageFactory(appAdModule, bidsComparatorProvider);
  }

  public static NativeBidsStorage provideSecondaryNativeBidStorage(AppAdModule instance,
      BidsComparator bidsComparator) {
    // Returns the module's storage as is, or throws NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryNativeBidStorage(bidsComparator));
  }
}
