/*
 * Builds ExperimentsStartup.Init from the app settings manager facade, the experiments analytics
 * and InnerAnalytic. get() resolves the three providers in that order, and newInstance hands the
 * results by position to the Init constructor, creating a new Init on each call. The experiments
 * analytics and InnerAnalytic types are also injected into AfterExperimentsStartup's Init, and
 * whether both receive the same objects depends on how those bindings are scoped.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

@DaggerGenerated
public final class ExperimentsStartup_Init_Factory implements Factory<ExperimentsStartup.Init> {
  private final Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

  private final Provider<GarlaVelExperimentsAnalytics> garlaVelExperimentsAnalyticsProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public ExperimentsStartup_Init_Factory(
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<GarlaVelExperimentsAnalytics> garlaVelExperimentsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.appSettingsManagerFacadeProvider = appSettingsManagerFacadeProvider;
    this.garlaVelExperimentsAnalyticsProvider = garlaVelExperimentsAnalyticsProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public ExperimentsStartup.Init get() {
    // All three are resolved eagerly, and the facade's provider runs first.
    return newInstance(appSettingsManagerFacadeProvider.get(), garlaVelExperimentsAnalyticsProvider.get(), innerAnalyticProvider.get());
  }

  public static ExperimentsStartup_Init_Factory create(
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<GarlaVelExperimentsAnalytics> garlaVelExperimentsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new ExperimentsStartup_Init_Factory(appSettingsManagerFacadeProvider, garlaVelExperimentsAnalyticsProvider, innerAnalyticProvider);
  }

  /**
   * Builds the Init directly from existing objects, in the same order as get().
   */
  public static ExperimentsStartup.Init newInstance(
      AppSettingsManagerFacade appSettingsManagerFacade,
      GarlaVelExperimentsAnalytics garlaVelExperimentsAnalytics, InnerAnalytic innerAnalytic) {
    return new ExperimentsStartup.Init(appSettingsManagerFacade, garlaVelExperimentsAnalytics, innerAnalytic);
  }
}
