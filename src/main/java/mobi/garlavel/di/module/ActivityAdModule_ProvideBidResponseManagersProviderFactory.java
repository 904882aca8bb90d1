package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.cache.IBidResponseManagersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity's provider of bid response caches (written for the Dagger step: the
 * module is in src/main, so it can't generate it).
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdModule_ProvideBidResponseManagersProviderFactory implements Factory<IBidResponseManagersProvider> {
  private final ActivityAdModule module;

  public ActivityAdModule_ProvideBidResponseManagersProviderFactory(ActivityAdModule module) {
    this.module = module;
  }

  @Override
  public IBidResponseManagersProvider get() {
    return provideBidResponseManagersProvider(module);
  }

  public static ActivityAdModule_ProvideBidResponseManagersProviderFactory create(ActivityAdModule module) {
    return new ActivityAdModule_ProvideBidResponseManagersProviderFactory(module);
  }

  public static IBidResponseManagersProvider provideBidResponseManagersProvider(ActivityAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBidResponseManagersProvider());
  }
}
