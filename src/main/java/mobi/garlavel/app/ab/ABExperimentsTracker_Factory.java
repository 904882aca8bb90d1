/*
 * Dagger factory that builds an ABExperimentsTracker from providers of AnalyticsTracker and
 * ABExperimentsManager.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.AnalyticsTracker;

public final class ABExperimentsTracker_Factory implements Factory<ABExperimentsTracker> {
  private final Provider<AnalyticsTracker> innerAnalyticProvider;
  private final Provider<ABExperimentsManager> managerProvider;

  public ABExperimentsTracker_Factory(Provider<AnalyticsTracker> innerAnalyticProvider, Provider<ABExperimentsManager> managerProvider) {  
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ABExperimentsTracker get() {  
    // Both providers are queried on every get(), and each call yields a new tracker; a tracker
    // registers nothing until its init() is called.
    return new ABExperimentsTracker(innerAnalyticProvider.get(), managerProvider.get());
  }

  public static ABExperimentsTracker_Factory create(Provider<AnalyticsTracker> innerAnalyticProvider, Provider<ABExperimentsManager> managerProvider) {  
    return new ABExperimentsTracker_Factory(innerAnalyticProvider, managerProvider);
  }

  /**
   * newInstance skips the providers and passes ready values straight to the constructor.
   */
  public static ABExperimentsTracker newInstance(AnalyticsTracker innerAnalytic, ABExperimentsManager manager) {
    return new ABExperimentsTracker(innerAnalytic, manager);
  }
}
