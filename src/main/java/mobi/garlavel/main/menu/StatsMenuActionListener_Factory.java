/*
 * Dagger factory for StatsMenuActionListener, which takes an InnerAnalytic and a
 * StudioAnalyticsManager. Both are held as providers until get() runs, so neither analytics object
 * is created while the factory is merely wired into the graph, and each get() produces a new
 * listener.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
public final class StatsMenuActionListener_Factory implements Factory<StatsMenuActionListener> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  public StatsMenuActionListener_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
  }

  @Override
  public StatsMenuActionListener get() {
    // The inner analytic is resolved before the studio manager, matching the constructor's
    // parameter order; any exception from either provider stops construction.
    return newInstance(innerAnalyticProvider.get(), studioAnalyticsManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, used when the component builds its bindings.
   */
  public static StatsMenuActionListener_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    return new StatsMenuActionListener_Factory(innerAnalyticProvider, studioAnalyticsManagerProvider);
  }

  /**
   * Parameter order must match the StatsMenuActionListener constructor; the two types differ, so a
   * mismatch would fail at compile time.
   */
  public static StatsMenuActionListener newInstance(InnerAnalytic innerAnalytic,
      StudioAnalyticsManager studioAnalyticsManager) {
    return new StatsMenuActionListener(innerAnalytic, studioAnalyticsManager);
  }
}
