/*
 * Supplies AppsFlyerProxy to Dagger from five dependencies: proxy analytics, an
 * InstallationRepository, a SecretKeeper and two Timer instances. The factory holds one provider
 * for each. get() resolves all five and passes them to newInstance(), which calls the constructor
 * with the same argument order.
 */
package mobi.garlavel.analytics.flyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalytics;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.util.Timer;

@DaggerGenerated
public final class AppsFlyerProxy_Factory implements Factory<AppsFlyerProxy> {
  private final Provider<AppsFlyerProxyAnalytics> analyticsProvider;

  private final Provider<InstallationRepository> repositoryProvider;

  private final Provider<SecretKeeper> keeperProvider;

  private final Provider<Timer> timerProvider;

  /**
   * This has the same type as timerProvider, so only position tells the two apart. Swapping them
   * in create(), the constructor or get() still compiles but gives each timer the other's
   * constructor slot.
   */
  private final Provider<Timer> secondTimerProvider;

  public AppsFlyerProxy_Factory(Provider<AppsFlyerProxyAnalytics> analyticsProvider,
      Provider<InstallationRepository> repositoryProvider, Provider<SecretKeeper> keeperProvider,
      Provider<Timer> timerProvider, Provider<Timer> secondTimerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.keeperProvider = keeperProvider;
    this.timerProvider = timerProvider;
    this.secondTimerProvider = secondTimerProvider;
  }

  @Override
  public AppsFlyerProxy get() {
    // A new proxy is built on every get(); the first Timer provider feeds the fourth constructor
    // argument and the second feeds the fifth.
    return newInstance(analyticsProvider.get(), repositoryProvider.get(), keeperProvider.get(), timerProvider.get(), secondTimerProvider.get());
  }

  public static AppsFlyerProxy_Factory create(Provider<AppsFlyerProxyAnalytics> analyticsProvider,
      Provider<InstallationRepository> repositoryProvider, Provider<SecretKeeper> keeperProvider,
      Provider<Timer> timerProvider, Provider<Timer> secondTimerProvider) {
    return new AppsFlyerProxy_Factory(analyticsProvider, repositoryProvider, keeperProvider, timerProvider, secondTimerProvider);
  }

  public static AppsFlyerProxy newInstance(AppsFlyerProxyAnalytics analytics,
      InstallationRepository repository, SecretKeeper keeper, Timer timer, Timer secondTimer) {
    return new AppsFlyerProxy(analytics, repository, keeper, timer, secondTimer);
  }
}
