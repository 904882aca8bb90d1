/*
 * Builds FeaturesManager instances for a dependency-injection graph from a FeaturesParser provider
 * and a DefaultFeaturesProvider provider. get() passes both providers to provideInstance, which
 * asks each provider for a value and builds a new manager, so each get() call constructs a
 * separate FeaturesManager.
 */
package mobi.garlavel.app.features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesManager_Factory implements Factory<FeaturesManager> {
  private final Provider<FeaturesParser> parserProvider;

  private final Provider<DefaultFeaturesProvider> defaultFeaturesProvider;

  public FeaturesManager_Factory(Provider<FeaturesParser> parserProvider,
      Provider<DefaultFeaturesProvider> defaultFeaturesProvider) {
    this.parserProvider = parserProvider;
    this.defaultFeaturesProvider = defaultFeaturesProvider;
  }

  @Override
  public FeaturesManager get() {
    return provideInstance(parserProvider, defaultFeaturesProvider);
  }

  public static FeaturesManager provideInstance(Provider<FeaturesParser> parserProvider,
      Provider<DefaultFeaturesProvider> defaultFeaturesProvider) {
    // Both providers are queried on every call, the parser first and then the defaults, so neither
    // dependency is cached here.
    return new FeaturesManager(parserProvider.get(), defaultFeaturesProvider.get());
  }

  /**
   * Only stores the providers and calls neither of them; construction is deferred until get()
   * runs.
   */
  public static FeaturesManager_Factory create(Provider<FeaturesParser> parserProvider,
      Provider<DefaultFeaturesProvider> defaultFeaturesProvider) {
    return new FeaturesManager_Factory(parserProvider, defaultFeaturesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static FeaturesManager newFeaturesManager(FeaturesParser parser,
      DefaultFeaturesProvider defaultFeaturesProvider) {
    return new FeaturesManager(parser, defaultFeaturesProvider);
  }
}
