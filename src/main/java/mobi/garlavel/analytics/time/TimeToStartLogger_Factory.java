/*
 * Dagger factory that builds TimeToStartLogger from four providers: InnerAnalytic,
 * CommonAnalytics, ConnectivityMonitor and SplashInitializingBarrier. create stores them, and
 * get() resolves all four on every call and passes them through newInstance to the constructor in
 * that same order.
 */
package mobi.garlavel.analytics.time;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.CommonAnalytics;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.splash.SplashInitializingBarrier;

@DaggerGenerated
public final class TimeToStartLogger_Factory implements Factory<TimeToStartLogger> {
  private final Provider<InnerAnalytic> analyticProvider;

  /**
   * Separate from analyticProvider above: this one yields CommonAnalytics, the other
   * InnerAnalytic, and the two names differ only by a trailing s.
   */
  private final Provider<CommonAnalytics> analyticsProvider;

  private final Provider<ConnectivityMonitor> monitorProvider;

  private final Provider<SplashInitializingBarrier> barrierProvider;

  public TimeToStartLogger_Factory(Provider<InnerAnalytic> analyticProvider,
      Provider<CommonAnalytics> analyticsProvider, Provider<ConnectivityMonitor> monitorProvider,
      Provider<SplashInitializingBarrier> barrierProvider) {
    this.analyticProvider = analyticProvider;
    this.analyticsProvider = analyticsProvider;
    this.monitorProvider = monitorProvider;
    this.barrierProvider = barrierProvider;
  }

  @Override
  public TimeToStartLogger get() {
    // Arguments follow the constructor's order; analytic and analytics have different types, so a
    // swap would fail to compile rather than mix them up silently.
    return newInstance(analyticProvider.get(), analyticsProvider.get(), monitorProvider.get(), barrierProvider.get());
  }

  public static TimeToStartLogger_Factory create(Provider<InnerAnalytic> analyticProvider,
      Provider<CommonAnalytics> analyticsProvider, Provider<ConnectivityMonitor> monitorProvider,
      Provider<SplashInitializingBarrier> barrierProvider) {
    return new TimeToStartLogger_Factory(analyticProvider, analyticsProvider, monitorProvider, barrierProvider);
  }

  public static TimeToStartLogger newInstance(InnerAnalytic analytic, CommonAnalytics analytics,
      ConnectivityMonitor monitor, SplashInitializingBarrier barrier) {
    return new TimeToStartLogger(analytic, analytics, monitor, barrier);
  }
}
