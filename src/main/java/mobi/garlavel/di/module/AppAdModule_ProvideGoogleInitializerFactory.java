/*
 * Supplies a GoogleInitializer by resolving six dependencies and passing them to
 * AppAdModule.provideGoogleInitializer: context, GDPR consent controller, features helper, prefs,
 * AdMob adapter status tracker and SDK initialization time tracker. Its output type is the one
 * AppAdModule_ProvideInitializerProviderFactory consumes. This factory therefore sits upstream of
 * the InitializerProvider and, through it, of the ad Initializer. Nothing is cached here; every
 * get() resolves all six providers again.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.AdmobAdapterStatusTrackerImpl;
import mobi.garlavel.analytics.inner.SdkInitializationTimeTrackerImpl;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.privacy.gdpr.GdprConsentController;

@DaggerGenerated
public final class AppAdModule_ProvideGoogleInitializerFactory implements Factory<GoogleInitializer> {
  private final AppAdModule module;

  /**
   * A plain Context, not an Application as in the neighbouring initializer factories; whichever
   * Context the graph binds is passed to the module as is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GdprConsentController> gdprConsentControllerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Typed to the concrete tracker classes, so the graph must be able to provide these Impl types
   * directly.
   */
  private final Provider<AdmobAdapterStatusTrackerImpl> admobAdapterStatusTrackerProvider;

  private final Provider<SdkInitializationTimeTrackerImpl> sdkInitializationTimeTrackerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public AppAdModule_ProvideGoogleInitializerFactory(AppAdModule module,
      Provider<Context> contextProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Prefs> prefsProvider,
      Provider<AdmobAdapterStatusTrackerImpl> admobAdapterStatusTrackerProvider,
      Provider<SdkInitializationTimeTrackerImpl> sdkInitializationTimeTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gdprConsentControllerProvider = gdprConsentControllerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.prefsProvider = prefsProvider;
    this.admobAdapterStatusTrackerProvider = admobAdapterStatusTrackerProvider;
    this.sdkInitializationTimeTrackerProvider = sdkInitializationTimeTrackerProvider;
  }

  @Override
  public GoogleInitializer get() {
    // Providers are called in parameter order; an exception from any of them aborts the call
    // before the module method runs.
    return provideGoogleInitializer(module, contextProvider.get(), gdprConsentControllerProvider.get(), featuresHelperProvider.get(), prefsProvider.get(), admobAdapterStatusTrackerProvider.get(), sdkInitializationTimeTrackerProvider.get());
  }

  public static AppAdModule_ProvideGoogleInitializerFactory create(AppAdModule module,
      Provider<Context> contextProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Prefs> prefsProvider,
      Provider<AdmobAdapterStatusTrackerImpl> admobAdapterStatusTrackerProvider,
      Provider<SdkInitializationTimeTrackerImpl> sdkInitializationTimeTrackerProvider) {
    return new AppAdModule_ProvideGoogleInitializerFactory(module, contextProvider, gdprConsentControllerProvider, featuresHelperProvider, prefsProvider, admobAdapterStatusTrackerProvider, sdkInitializationTimeTrackerProvider);
  }

  /**
   * Static path that skips the providers and adds only a null check on the module's result.
   */
  public static GoogleInitializer provideGoogleInitializer(AppAdModule instance, Context context,
      GdprConsentController gdprConsentController, GarlaVelAppFeaturesHelper featuresHelper,
      Prefs prefs, AdmobAdapterStatusTrackerImpl admobAdapterStatusTracker,
      SdkInitializationTimeTrackerImpl sdkInitializationTimeTracker) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleInitializer(context, gdprConsentController, featuresHelper, prefs, admobAdapterStatusTracker, sdkInitializationTimeTracker));
  }
}
