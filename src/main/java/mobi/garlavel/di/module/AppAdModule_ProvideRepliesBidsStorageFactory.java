/*
 * Supplies a NativeBidsStorage through AppAdModule.provideRepliesBidsStorage. Each get() fetches
 * one BidsComparator from its provider and hands it to the module. The static helper turns a null
 * result into NullPointerException. The factory caches nothing, so repeated get() calls repeat
 * both the provider call and the module call.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.BidsComparator;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppAdModule_ProvideRepliesBidsStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule appAdModule;

  private final Provider<BidsComparator> bidsComparatorProvider;

  public AppAdModule_ProvideRepliesBidsStorageFactory(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    this.appAdModule = appAdModule;
    this.bidsComparatorProvider = bidsComparatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // The comparator is obtained per call, not stored in the factory.
    return provideRepliesBidsStorage(appAdModule, bidsComparatorProvider.get());
  }

  public static AppAdModule_ProvideRepliesBidsStorageFactory create(AppAdModule appAdModule,
      Provider<BidsComparator> bidsComparatorProvider) {
    return new AppAdModule_ProvideRepliesBidsStorageFactory(appAdModule, bidsComparatorProvider);
  }

  public static NativeBidsStorage provideRepliesBidsStorage(AppAdModule instance,
      BidsComparator bidsComparator) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesBidsStorage(bidsComparator));
  }
}
