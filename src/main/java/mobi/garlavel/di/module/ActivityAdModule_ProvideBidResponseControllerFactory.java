/*
 * Turns ActivityAdModule's bid response controller binding into a Dagger Factory: get() pulls the
 * managers provider from its Provider, then hands it with the module to the static
 * provideBidResponseController, which calls the module and rejects a null result. The static
 * create and provide methods let a graph either keep a factory or call the binding directly.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.cache.BidResponseController;
import co.milavia.bricks.ads.headerbidding.cache.IBidResponseManagersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the activity's BidResponseController (written for the Dagger step: the module is in
 * src/main, so it can't generate it).
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdModule_ProvideBidResponseControllerFactory implements Factory<BidResponseController> {
  private final ActivityAdModule module;

  private final Provider<IBidResponseManagersProvider> providerProvider;

  public ActivityAdModule_ProvideBidResponseControllerFactory(ActivityAdModule module,
      Provider<IBidResponseManagersProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BidResponseController get() {
    // The managers provider is read on every get(), so how the graph scopes that upstream binding
    // decides whether the same object arrives each time.
    return provideBidResponseController(module, providerProvider.get());
  }

  public static ActivityAdModule_ProvideBidResponseControllerFactory create(ActivityAdModule module,
      Provider<IBidResponseManagersProvider> providerProvider) {
    return new ActivityAdModule_ProvideBidResponseControllerFactory(module, providerProvider);
  }

  public static BidResponseController provideBidResponseController(ActivityAdModule instance,
      IBidResponseManagersProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBidResponseController(provider));
  }
}
