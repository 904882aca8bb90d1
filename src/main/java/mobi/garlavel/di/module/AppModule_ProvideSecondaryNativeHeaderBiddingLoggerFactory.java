/*
 * Produces the secondary native IHeaderBiddingLogger from an AdsInfoWatcher through the module's
 * provideSecondaryNativeHeaderBiddingLogger(). It matches the primary logger factory but calls a
 * different module method, so the two loggers come from separate module methods even though both
 * have the IHeaderBiddingLogger type.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;

@DaggerGenerated
public final class AppModule_ProvideSecondaryNativeHeaderBiddingLoggerFactory implements Factory<IHeaderBiddingLogger> {
  private final AppModule module;

  private final Provider<AdsInfoWatcher> watcherProvider;

  public AppModule_ProvideSecondaryNativeHeaderBiddingLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public IHeaderBiddingLogger get() {
    // The watcher is resolved on each get() and handed straight to the module; this factory does
    // not cache the logger.
    return provideSecondaryNativeHeaderBiddingLogger(module, watcherProvider.get());
  }

  public static AppModule_ProvideSecondaryNativeHeaderBiddingLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    return new AppModule_ProvideSecondaryNativeHeaderBiddingLoggerFactory(module, watcherProvider);
  }

  public static IHeaderBiddingLogger provideSecondaryNativeHeaderBiddingLogger(AppModule instance,
      AdsInfoWatcher watcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryNativeHeaderBiddingLogger(watcher));
  }
}
