/*
 * Supplies the banner IHeaderBiddingLogger by passing an AdsInfoWatcher to
 * AppModule.provideBannerHeaderBiddingLogger. Calling get() resolves the watcher from its
 * provider, and the static method runs the module call and rejects null. Nothing is stored between
 * calls, so each get() asks the module again.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;

@DaggerGenerated
public final class AppModule_ProvideBannerHeaderBiddingLoggerFactory implements Factory<IHeaderBiddingLogger> {
  private final AppModule module;

  private final Provider<AdsInfoWatcher> watcherProvider;

  public AppModule_ProvideBannerHeaderBiddingLoggerFactory(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public IHeaderBiddingLogger get() {
    // The watcher provider is called on each get(). Whether loggers share one watcher depends on
    // how that provider is scoped.
    return provideBannerHeaderBiddingLogger(module, watcherProvider.get());
  }

  public static AppModule_ProvideBannerHeaderBiddingLoggerFactory create(AppModule module,
      Provider<AdsInfoWatcher> watcherProvider) {
    return new AppModule_ProvideBannerHeaderBiddingLoggerFactory(module, watcherProvider);
  }

  public static IHeaderBiddingLogger provideBannerHeaderBiddingLogger(AppModule module,
      AdsInfoWatcher watcher) {
    // A null logger from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBannerHeaderBiddingLogger(watcher));
  }
}
