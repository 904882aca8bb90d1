/*
 * Produces the primary native IHeaderBiddingLogger by passing an AdsInfoWatcher, resolved from its
 * provider, to the module's providePrimaryNativeHeaderBiddingLogger(). The watcher is fetched
 * again on each get(), and the module result is null-checked before it is returned.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;

@DaggerGenerated
public final class AppModule_ProvidePrimaryNativeHeaderBiddingLoggerFactory implements Factory<IHeaderBiddingLogger> {
  private final AppModule module;

  /**
   * The watcher is kept as a provider so that it is resolved at get() time rather than when the
   * factory is built.
   */
  private final Provider<AdsInfoWatcher> watcherProvider;

  public AppModule_ProvidePrimaryNativeHeaderBiddingLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public IHeaderBiddingLogger get() {
    return providePrimaryNativeHeaderBiddingLogger(module, watcherProvider.get());
  }

  public static AppModule_ProvidePrimaryNativeHeaderBiddingLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    return new AppModule_ProvidePrimaryNativeHeaderBiddingLoggerFactory(module, watcherProvider);
  }

  public static IHeaderBiddingLogger providePrimaryNativeHeaderBiddingLogger(
      AppModule instance, AdsInfoWatcher watcher) {
    // A null logger from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeHeaderBiddingLogger(watcher));
  }
}
