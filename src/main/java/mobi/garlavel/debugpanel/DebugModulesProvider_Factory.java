/*
 * Creates the DebugModulesProvider used by the debug panel from twenty-five injected providers.
 * The constructor and create() only store those providers. get() resolves twenty of them to
 * concrete objects in parameter order. It passes the other five, the logs module and the four
 * settings modules, through as providers, so building those modules is left to whoever later calls
 * get() on them. Each get() produces a new DebugModulesProvider.
 */
package mobi.garlavel.debugpanel;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalrilin.breakpad.BreakpadManager;

import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.ads.AdsDebugPanelManager;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.debugpanel.chuck.ChuckManager;
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule;
import mobi.garlavel.debugpanel.modules.AppSettingsModule;
import mobi.garlavel.debugpanel.modules.LogsModule;
import mobi.garlavel.di.service.AppServiceLocator;
import mobi.garlavel.helpers.UserAgentProvider;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.ServerEndpoints;

@DaggerGenerated
public final class DebugModulesProvider_Factory implements Factory<DebugModulesProvider> {
  /**
   * The activity is resolved like every other eager dependency at get() time, so the binding must
   * be able to supply an AppCompatActivity when the factory is asked for a DebugModulesProvider.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EventFilterController> filterControllerProvider;

  private final Provider<EventsNotificationController> notificationControllerProvider;

  private final Provider<BreakpadManager> breakpadManagerProvider;

  private final Provider<RestDecoratorFactory> restDecoratorFactoryProvider;

  private final Provider<ServerEndpoints> serverEndpointsProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AdsDebugPanelManager> adsDebugPanelManagerProvider;

  private final Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<InstantProductParamsController> instantProductParamsControllerProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<AppServiceLocator> serviceLocatorProvider;

  /**
   * This is the first of five providers that get() forwards unresolved, so no LogsModule is
   * created when this factory's get() runs.
   */
  private final Provider<LogsModule> logsModuleProvider;

  /**
   * AppSettingsModule is requested through two fields that are told apart only by position in
   * every constructor and method signature here; reordering them would still compile but would
   * place each provider in the other's slot.
   */
  private final Provider<AppSettingsModule> appSettingsModuleProvider;

  /**
   * Must stay directly after appSettingsModuleProvider in every argument list, because the
   * compiler cannot catch a swap between two providers of the same type.
   */
  private final Provider<AppSettingsModule> debugAppSettingsModuleProvider;

  /**
   * Like the AppSettingsModule pair, this field and debugAdsAppSettingsModuleProvider share a
   * type, so their relative order in the constructor, create(), get() and newInstance() is all
   * that keeps them apart.
   */
  private final Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider;

  private final Provider<AdsAppSettingsModule> debugAdsAppSettingsModuleProvider;

  private final Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider;

  /**
   * If this provider is backed by DebugParams_Factory, every get() on this factory receives a
   * freshly constructed DebugParams.
   */
  private final Provider<DebugParams> debugParamsProvider;

  private final Provider<ChuckManager> chuckManagerProvider;

  private final Provider<GoogleInitializer> googleInitializerProvider;

  private final Provider<UserAgentProvider> userAgentProviderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<InnerStat> innerStatProvider;

  /**
   * The constructor only records the providers, in the same order as create() and newInstance();
   * it does not touch any dependency, so constructing the factory builds nothing.
   */
  public DebugModulesProvider_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<EventFilterController> filterControllerProvider,
      Provider<EventsNotificationController> notificationControllerProvider,
      Provider<BreakpadManager> breakpadManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<ServerEndpoints> serverEndpointsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AdsDebugPanelManager> adsDebugPanelManagerProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<InstantProductParamsController> instantProductParamsControllerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AppServiceLocator> serviceLocatorProvider,
      Provider<LogsModule> logsModuleProvider,
      Provider<AppSettingsModule> appSettingsModuleProvider,
      Provider<AppSettingsModule> debugAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> debugAdsAppSettingsModuleProvider,
      Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider,
      Provider<DebugParams> debugParamsProvider, Provider<ChuckManager> chuckManagerProvider,
      Provider<GoogleInitializer> googleInitializerProvider,
      Provider<UserAgentProvider> userAgentProviderProvider, Provider<Prefs> prefsProvider,
      Provider<InnerStat> innerStatProvider) {
    this.activityProvider = activityProvider;
    this.filterControllerProvider = filterControllerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.breakpadManagerProvider = breakpadManagerProvider;
    this.restDecoratorFactoryProvider = restDecoratorFactoryProvider;
    this.serverEndpointsProvider = serverEndpointsProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.adsDebugPanelManagerProvider = adsDebugPanelManagerProvider;
    this.facebookNativeAdTypeManagerProvider = facebookNativeAdTypeManagerProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.instantProductParamsControllerProvider = instantProductParamsControllerProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.logsModuleProvider = logsModuleProvider;
    this.appSettingsModuleProvider = appSettingsModuleProvider;
    this.debugAppSettingsModuleProvider = debugAppSettingsModuleProvider;
    this.adsAppSettingsModuleProvider = adsAppSettingsModuleProvider;
    this.debugAdsAppSettingsModuleProvider = debugAdsAppSettingsModuleProvider;
    this.disableAdsPanelStateControllerProvider = disableAdsPanelStateControllerProvider;
    this.debugParamsProvider = debugParamsProvider;
    this.chuckManagerProvider = chuckManagerProvider;
    this.googleInitializerProvider = googleInitializerProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.prefsProvider = prefsProvider;
    this.innerStatProvider = innerStatProvider;
  }

  @Override
  public DebugModulesProvider get() {
    // get() resolves the first thirteen providers in order, forwards the five module providers as
    // they are, then resolves the last seven. An exception from any provider stops the build
    // before DebugModulesProvider is constructed. For example, with all bindings unscoped, two
    // get() calls yield two DebugModulesProvider objects that hold separate EventFilterController
    // instances but the same five provider objects, because those fields are passed on unchanged.
    return newInstance(activityProvider.get(), filterControllerProvider.get(), notificationControllerProvider.get(), breakpadManagerProvider.get(), restDecoratorFactoryProvider.get(), serverEndpointsProvider.get(), regionManagerProvider.get(), adsDebugPanelManagerProvider.get(), facebookNativeAdTypeManagerProvider.get(), adsTestModeManagerProvider.get(), instantProductParamsControllerProvider.get(), jobRunnerProxyProvider.get(), serviceLocatorProvider.get(), logsModuleProvider, appSettingsModuleProvider, debugAppSettingsModuleProvider, adsAppSettingsModuleProvider, debugAdsAppSettingsModuleProvider, disableAdsPanelStateControllerProvider.get(), debugParamsProvider.get(), chuckManagerProvider.get(), googleInitializerProvider.get(), userAgentProviderProvider.get(), prefsProvider.get(), innerStatProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it offers a static method with the same parameter list
   * for obtaining a factory.
   */
  public static DebugModulesProvider_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<EventFilterController> filterControllerProvider,
      Provider<EventsNotificationController> notificationControllerProvider,
      Provider<BreakpadManager> breakpadManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<ServerEndpoints> serverEndpointsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AdsDebugPanelManager> adsDebugPanelManagerProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<InstantProductParamsController> instantProductParamsControllerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AppServiceLocator> serviceLocatorProvider,
      Provider<LogsModule> logsModuleProvider,
      Provider<AppSettingsModule> appSettingsModuleProvider,
      Provider<AppSettingsModule> debugAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> debugAdsAppSettingsModuleProvider,
      Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider,
      Provider<DebugParams> debugParamsProvider, Provider<ChuckManager> chuckManagerProvider,
      Provider<GoogleInitializer> googleInitializerProvider,
      Provider<UserAgentProvider> userAgentProviderProvider, Provider<Prefs> prefsProvider,
      Provider<InnerStat> innerStatProvider) {
    // All twenty-five providers are forwarded without calling get() on any, so obtaining a factory
    // never constructs the activity or any manager.
    return new DebugModulesProvider_Factory(activityProvider, filterControllerProvider, notificationControllerProvider, breakpadManagerProvider, restDecoratorFactoryProvider, serverEndpointsProvider, regionManagerProvider, adsDebugPanelManagerProvider, facebookNativeAdTypeManagerProvider, adsTestModeManagerProvider, instantProductParamsControllerProvider, jobRunnerProxyProvider, serviceLocatorProvider, logsModuleProvider, appSettingsModuleProvider, debugAppSettingsModuleProvider, adsAppSettingsModuleProvider, debugAdsAppSettingsModuleProvider, disableAdsPanelStateControllerProvider, debugParamsProvider, chuckManagerProvider, googleInitializerProvider, userAgentProviderProvider, prefsProvider, innerStatProvider);
  }

  /**
   * Takes twenty already-built dependencies plus the five module providers and calls the
   * DebugModulesProvider constructor directly. Anyone building one by hand must supply providers,
   * not modules, for those five slots.
   */
  public static DebugModulesProvider newInstance(AppCompatActivity activity,
      EventFilterController filterController,
      EventsNotificationController notificationController, BreakpadManager breakpadManager,
      RestDecoratorFactory restDecoratorFactory, ServerEndpoints serverEndpoints,
      RegionManager regionManager, AdsDebugPanelManager adsDebugPanelManager,
      FacebookNativeAdTypeManager facebookNativeAdTypeManager,
      AdsTestModeManager adsTestModeManager,
      InstantProductParamsController instantProductParamsController, JobRunnerProxy jobRunnerProxy,
      AppServiceLocator serviceLocator, Provider<LogsModule> logsModuleProvider,
      Provider<AppSettingsModule> appSettingsModuleProvider,
      Provider<AppSettingsModule> debugAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> debugAdsAppSettingsModuleProvider,
      DisableAdsPanelStateController disableAdsPanelStateController, DebugParams debugParams,
      ChuckManager chuckManager, GoogleInitializer googleInitializer,
      UserAgentProvider userAgentProvider, Prefs prefs, InnerStat innerStat) {
    // Arguments pass through in exactly the order received; because of the two same-typed pairs,
    // this call and the DebugModulesProvider constructor must agree on which member of each pair
    // comes first.
    return new DebugModulesProvider(activity, filterController, notificationController, breakpadManager, restDecoratorFactory, serverEndpoints, regionManager, adsDebugPanelManager, facebookNativeAdTypeManager, adsTestModeManager, instantProductParamsController, jobRunnerProxy, serviceLocator, logsModuleProvider, appSettingsModuleProvider, debugAppSettingsModuleProvider, adsAppSettingsModuleProvider, debugAdsAppSettingsModuleProvider, disableAdsPanelStateController, debugParams, chuckManager, googleInitializer, userAgentProvider, prefs, innerStat);
  }
}
