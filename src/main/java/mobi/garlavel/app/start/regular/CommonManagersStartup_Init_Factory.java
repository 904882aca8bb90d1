/*
 * Builds CommonManagersStartup.Init from ten managers and controllers. They cover auth sessions,
 * the app exception handler, activity lifecycle reporting, a welcome toast, three consent
 * components, ad limit tracking, region lookup and bitmap pool memory. The constructor and
 * create() store one provider per dependency. get() resolves all ten left to right, and
 * newInstance forwards them by position to the Init constructor. Nothing is cached, so each get()
 * constructs a new Init, and whether these objects are shared with other Inits depends only on how
 * each binding is scoped.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ads.AdLimitTrackingController;
import mobi.garlavel.app.controllers.BitmapPoolMemoryController;
import mobi.garlavel.app.stability.GarlaVelExceptionHandler;
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher;
import mobi.garlavel.privacy.gdpr.GdprConsentController;
import mobi.garlavel.privacy.lgpd.LgpdConsentWatcher;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.WelcomeToastController;
import mobi.garlavel.splash.GetRegionController;
import mobi.garlavel.util.ActivityLifecycleReporter;

@DaggerGenerated
public final class CommonManagersStartup_Init_Factory implements Factory<CommonManagersStartup.Init> {
  /**
   * AuthSessionManager is also given to AuthSessionManagerStartup's Init. This factory keeps its
   * own provider reference for it.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GarlaVelExceptionHandler> garlaVelExceptionHandlerProvider;

  private final Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider;

  private final Provider<WelcomeToastController> welcomeToastControllerProvider;

  /**
   * The three consent inputs, one controller and two watchers, sit fifth to seventh in every
   * parameter list and are resolved in that order.
   */
  private final Provider<GdprConsentController> gdprConsentControllerProvider;

  private final Provider<CcpaConsentWatcher> ccpaConsentWatcherProvider;

  private final Provider<LgpdConsentWatcher> lgpdConsentWatcherProvider;

  private final Provider<AdLimitTrackingController> adLimitTrackingControllerProvider;

  private final Provider<GetRegionController> getRegionControllerProvider;

  /**
   * Tenth and last argument. The same type is also injected into CommonLifecycleObserversStartup's
   * Init.
   */
  private final Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider;

  /**
   * Stores the providers only, so building the factory triggers no dependency construction.
   */
  public CommonManagersStartup_Init_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelExceptionHandler> garlaVelExceptionHandlerProvider,
      Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider,
      Provider<WelcomeToastController> welcomeToastControllerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<CcpaConsentWatcher> ccpaConsentWatcherProvider,
      Provider<LgpdConsentWatcher> lgpdConsentWatcherProvider,
      Provider<AdLimitTrackingController> adLimitTrackingControllerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.garlaVelExceptionHandlerProvider = garlaVelExceptionHandlerProvider;
    this.activityLifecycleReporterProvider = activityLifecycleReporterProvider;
    this.welcomeToastControllerProvider = welcomeToastControllerProvider;
    this.gdprConsentControllerProvider = gdprConsentControllerProvider;
    this.ccpaConsentWatcherProvider = ccpaConsentWatcherProvider;
    this.lgpdConsentWatcherProvider = lgpdConsentWatcherProvider;
    this.adLimitTrackingControllerProvider = adLimitTrackingControllerProvider;
    this.getRegionControllerProvider = getRegionControllerProvider;
    this.bitmapPoolMemoryControllerProvider = bitmapPoolMemoryControllerProvider;
  }

  @Override
  public CommonManagersStartup.Init get() {
    // Java evaluates these calls left to right, so the auth session manager's provider runs before
    // the exception handler's provider and all the rest.
    return newInstance(authSessionManagerProvider.get(), garlaVelExceptionHandlerProvider.get(), activityLifecycleReporterProvider.get(), welcomeToastControllerProvider.get(), gdprConsentControllerProvider.get(), ccpaConsentWatcherProvider.get(), lgpdConsentWatcherProvider.get(), adLimitTrackingControllerProvider.get(), getRegionControllerProvider.get(), bitmapPoolMemoryControllerProvider.get());
  }

  /**
   * Same as the constructor, and the parameters keep the identical ten-slot order.
   */
  public static CommonManagersStartup_Init_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelExceptionHandler> garlaVelExceptionHandlerProvider,
      Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider,
      Provider<WelcomeToastController> welcomeToastControllerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<CcpaConsentWatcher> ccpaConsentWatcherProvider,
      Provider<LgpdConsentWatcher> lgpdConsentWatcherProvider,
      Provider<AdLimitTrackingController> adLimitTrackingControllerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider) {
    return new CommonManagersStartup_Init_Factory(authSessionManagerProvider, garlaVelExceptionHandlerProvider, activityLifecycleReporterProvider, welcomeToastControllerProvider, gdprConsentControllerProvider, ccpaConsentWatcherProvider, lgpdConsentWatcherProvider, adLimitTrackingControllerProvider, getRegionControllerProvider, bitmapPoolMemoryControllerProvider);
  }

  /**
   * Builds an Init from ready instances, bypassing the providers. The argument order must match
   * get().
   */
  public static CommonManagersStartup.Init newInstance(AuthSessionManager authSessionManager,
      GarlaVelExceptionHandler garlaVelExceptionHandler,
      ActivityLifecycleReporter activityLifecycleReporter,
      WelcomeToastController welcomeToastController,
      GdprConsentController gdprConsentController, CcpaConsentWatcher ccpaConsentWatcher,
      LgpdConsentWatcher lgpdConsentWatcher,
      AdLimitTrackingController adLimitTrackingController,
      GetRegionController getRegionController,
      BitmapPoolMemoryController bitmapPoolMemoryController) {
    // Forwards the ten values by position. Any change to the Init constructor's parameters must be
    // mirrored in this call, in get() and in both provider lists.
    return new CommonManagersStartup.Init(authSessionManager, garlaVelExceptionHandler, activityLifecycleReporter, welcomeToastController, gdprConsentController, ccpaConsentWatcher, lgpdConsentWatcher, adLimitTrackingController, getRegionController, bitmapPoolMemoryController);
  }
}
