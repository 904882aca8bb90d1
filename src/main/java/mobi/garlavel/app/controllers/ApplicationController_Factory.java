/*
 * Supplies ApplicationController objects to Dagger by holding one provider per constructor
 * dependency and asking them for values only when get() runs. create() and the public constructor
 * just store the providers, so making the factory builds nothing and checks nothing. get() takes a
 * current value from every provider and hands the whole list to newInstance(), which forwards it
 * unchanged to the ApplicationController constructor. Each get() call therefore builds a new
 * controller. Whether its dependencies are shared instances depends on the providers that were
 * passed in.
 */
package mobi.garlavel.app.controllers;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.FullscreenVideoAdActivityLifecycleCallbacks;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup;
import mobi.garlavel.di.service.AppServiceLocator;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.main.ad.AdBlockerController;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoSender;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.safenet.SafetyNetManager;
import mobi.garlavel.timezone.TimezoneManager;

/**
 * Dagger factory for ApplicationController, with twenty-four dependencies. Arguments are passed by
 * position, so the constructor, create(), newInstance() and the get() call must keep one shared
 * order.
 */
@DaggerGenerated
public final class ApplicationController_Factory implements Factory<ApplicationController> {
  /**
   * Resolved first in get(). No provider is null-checked here, so a null provider fails only when
   * get() runs, with a NullPointerException at that provider's call.
   */
  private final Provider<AppServiceLocator> appServiceLocatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  private final Provider<InnerStat> innerStatProvider;

  private final Provider<AppOpenSourceController> openSourceControllerProvider;

  /**
   * First of the two AppSettingsManagerFacade providers; it holds the sixth position in every
   * argument list of this factory.
   */
  private final Provider<AppSettingsManagerFacade> settingsFacadeProvider;

  /**
   * Has the same type as settingsFacadeProvider, so the compiler cannot catch a swap between the
   * two. Its seventh position must match across the constructor, create(), get() and
   * newInstance(), or the controller receives the two facades reversed without any error.
   */
  private final Provider<AppSettingsManagerFacade> backupSettingsFacadeProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AppInstallationManager> installationManagerProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<SafetyNetManager> safetyNetManagerProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<ApplicationStateController> stateControllerProvider;

  /**
   * VersionManager lives in this package, so it needs no import. VersionManager_Factory here
   * builds it from a tutorial first-launch provider and prefs, and it fills this sixteenth slot.
   */
  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<InnerStatIntervalManager> statIntervalManagerProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  /**
   * GeoSender, GeoAnalyticsManager and GeoCriterion come from three separate providers,
   * fourteenth, nineteenth and twentieth, so get() resolves them in separate calls at those points
   * rather than together.
   */
  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<TimezoneManager> timezoneManagerProvider;

  /**
   * Holds a provider of the nested Init type of FirstStartLifecycleStartup, not of the startup
   * class itself.
   */
  private final Provider<FirstStartLifecycleStartup.Init> firstStartLifecycleStartupInitProvider;

  private final Provider<AdBlockerController> adBlockerControllerProvider;

  /**
   * Last in every argument list. A new dependency must be added at the same position in the
   * fields, the constructor, create(), get() and newInstance(); otherwise values of differing
   * types fail to compile, and values of the same type are silently miswired.
   */
  private final Provider<FullscreenVideoAdActivityLifecycleCallbacks> fullscreenVideoCallbacksProvider;

  /**
   * Stores the providers as given without calling any of them, so building the factory creates no
   * dependency and cannot fail on a provider's own errors.
   */
  public ApplicationController_Factory(Provider<AppServiceLocator> appServiceLocatorProvider,
      Provider<Application> applicationProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider, Provider<InnerStat> innerStatProvider,
      Provider<AppOpenSourceController> openSourceControllerProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<AppSettingsManagerFacade> backupSettingsFacadeProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<SafetyNetManager> safetyNetManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<GeoSender> geoSenderProvider,
      Provider<ApplicationStateController> stateControllerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<InnerStatIntervalManager> statIntervalManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<TimezoneManager> timezoneManagerProvider,
      Provider<FirstStartLifecycleStartup.Init> firstStartLifecycleStartupInitProvider,
      Provider<AdBlockerController> adBlockerControllerProvider,
      Provider<FullscreenVideoAdActivityLifecycleCallbacks> fullscreenVideoCallbacksProvider) {
    // The order of these assignments has no effect, because get() reads each field by name. Only
    // the parameter positions have to line up with callers.
    this.appServiceLocatorProvider = appServiceLocatorProvider;
    this.applicationProvider = applicationProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.innerStatProvider = innerStatProvider;
    this.openSourceControllerProvider = openSourceControllerProvider;
    this.settingsFacadeProvider = settingsFacadeProvider;
    this.backupSettingsFacadeProvider = backupSettingsFacadeProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.safetyNetManagerProvider = safetyNetManagerProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.geoSenderProvider = geoSenderProvider;
    this.stateControllerProvider = stateControllerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.statIntervalManagerProvider = statIntervalManagerProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.timezoneManagerProvider = timezoneManagerProvider;
    this.firstStartLifecycleStartupInitProvider = firstStartLifecycleStartupInitProvider;
    this.adBlockerControllerProvider = adBlockerControllerProvider;
    this.fullscreenVideoCallbacksProvider = fullscreenVideoCallbacksProvider;
  }

  @Override
  public ApplicationController get() {
    // Resolves all twenty-four providers left to right in declaration order, then builds a new
    // ApplicationController. If one provider throws, the later ones are never asked and no
    // controller is made.
    return newInstance(appServiceLocatorProvider.get(), applicationProvider.get(), appsFlyerLoggerProvider.get(), innerStatProvider.get(), openSourceControllerProvider.get(), settingsFacadeProvider.get(), backupSettingsFacadeProvider.get(), regionManagerProvider.get(), installationManagerProvider.get(), pushRegisterManagerProvider.get(), jobRunnerProxyProvider.get(), safetyNetManagerProvider.get(), privacyControllerProvider.get(), geoSenderProvider.get(), stateControllerProvider.get(), versionManagerProvider.get(), statIntervalManagerProvider.get(), pushNotificationHandlerProvider.get(), geoAnalyticsManagerProvider.get(), geoCriterionProvider.get(), timezoneManagerProvider.get(), firstStartLifecycleStartupInitProvider.get(), adBlockerControllerProvider.get(), fullscreenVideoCallbacksProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call. It differs from
   * a factory with no dependencies, which can hand out one shared instance.
   */
  public static ApplicationController_Factory create(
      Provider<AppServiceLocator> appServiceLocatorProvider,
      Provider<Application> applicationProvider, Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<InnerStat> innerStatProvider,
      Provider<AppOpenSourceController> openSourceControllerProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<AppSettingsManagerFacade> backupSettingsFacadeProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<SafetyNetManager> safetyNetManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<GeoSender> geoSenderProvider,
      Provider<ApplicationStateController> stateControllerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<InnerStatIntervalManager> statIntervalManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<TimezoneManager> timezoneManagerProvider,
      Provider<FirstStartLifecycleStartup.Init> firstStartLifecycleStartupInitProvider,
      Provider<AdBlockerController> adBlockerControllerProvider,
      Provider<FullscreenVideoAdActivityLifecycleCallbacks> fullscreenVideoCallbacksProvider) {
    // Forwards the providers unchanged in parameter order. Because two parameters share a type,
    // reordering names here would still compile.
    return new ApplicationController_Factory(appServiceLocatorProvider, applicationProvider, appsFlyerLoggerProvider, innerStatProvider, openSourceControllerProvider, settingsFacadeProvider, backupSettingsFacadeProvider, regionManagerProvider, installationManagerProvider, pushRegisterManagerProvider, jobRunnerProxyProvider, safetyNetManagerProvider, privacyControllerProvider, geoSenderProvider, stateControllerProvider, versionManagerProvider, statIntervalManagerProvider, pushNotificationHandlerProvider, geoAnalyticsManagerProvider, geoCriterionProvider, timezoneManagerProvider, firstStartLifecycleStartupInitProvider, adBlockerControllerProvider, fullscreenVideoCallbacksProvider);
  }

  /**
   * Builds the controller from ready values with no provider lookup, so callers can supply
   * explicit dependencies. Parameters map one to one onto the constructor, in the order get()
   * resolves them.
   */
  public static ApplicationController newInstance(AppServiceLocator appServiceLocator,
      Application application,
      AppsFlyerLogger appsFlyerLogger, InnerStat innerStat,
      AppOpenSourceController openSourceController, AppSettingsManagerFacade settingsFacade,
      AppSettingsManagerFacade backupSettingsFacade, RegionManager regionManager,
      AppInstallationManager installationManager, PushRegisterManager pushRegisterManager,
      JobRunnerProxy jobRunnerProxy, SafetyNetManager safetyNetManager,
      PrivacyController privacyController, GeoSender geoSender,
      ApplicationStateController stateController, VersionManager versionManager,
      InnerStatIntervalManager statIntervalManager,
      PushNotificationHandler pushNotificationHandler, GeoAnalyticsManager geoAnalyticsManager,
      GeoCriterion geoCriterion, TimezoneManager timezoneManager,
      FirstStartLifecycleStartup.Init firstStartLifecycleStartupInit,
      AdBlockerController adBlockerController,
      FullscreenVideoAdActivityLifecycleCallbacks fullscreenVideoCallbacks) {
    // Passes all twenty-four values straight through with no check or default, so a null from any
    // provider reaches the ApplicationController constructor as is.
    return new ApplicationController(appServiceLocator, application, appsFlyerLogger, innerStat, openSourceController, settingsFacade, backupSettingsFacade, regionManager, installationManager, pushRegisterManager, jobRunnerProxy, safetyNetManager, privacyController, geoSender, stateController, versionManager, statIntervalManager, pushNotificationHandler, geoAnalyticsManager, geoCriterion, timezoneManager, firstStartLifecycleStartupInit, adBlockerController, fullscreenVideoCallbacks);
  }
}
