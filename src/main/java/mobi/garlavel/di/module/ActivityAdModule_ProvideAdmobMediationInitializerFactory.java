/*
 * Supplies an AdmobMediationInitializer to the dependency graph. On each get() it pulls an
 * Activity, a GdprConsentController, a GarlaVelAppFeaturesHelper and Prefs from their providers
 * and passes them to ActivityAdModule's provide method. The static create method builds the
 * factory, and the static helper wraps the module call in a non-null check.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import co.milavia.bricks.ads.google.AdmobMediationInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.privacy.gdpr.GdprConsentController;

@DaggerGenerated
public final class ActivityAdModule_ProvideAdmobMediationInitializerFactory implements Factory<AdmobMediationInitializer> {
  /**
   * Module instance whose provideAdmobMediationInitializer method does the actual construction.
   */
  private final ActivityAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<GdprConsentController> gdprConsentControllerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public ActivityAdModule_ProvideAdmobMediationInitializerFactory(ActivityAdModule module,
      Provider<Activity> activityProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.gdprConsentControllerProvider = gdprConsentControllerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AdmobMediationInitializer get() {
    // No result is cached here: every call asks all four providers again and builds a new
    // initializer. Whether those dependencies are shared depends on how each provider is scoped.
    return provideAdmobMediationInitializer(module, activityProvider.get(), gdprConsentControllerProvider.get(), featuresHelperProvider.get(), prefsProvider.get());
  }

  public static ActivityAdModule_ProvideAdmobMediationInitializerFactory create(
      ActivityAdModule module, Provider<Activity> activityProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Prefs> prefsProvider) {
    return new ActivityAdModule_ProvideAdmobMediationInitializerFactory(module, activityProvider, gdprConsentControllerProvider, featuresHelperProvider, prefsProvider);
  }

  public static AdmobMediationInitializer provideAdmobMediationInitializer(ActivityAdModule instance,
      Activity activity, GdprConsentController gdprConsentController,
      GarlaVelAppFeaturesHelper featuresHelper, Prefs prefs) {
    // A null return from the module method raises a NullPointerException here, so null never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobMediationInitializer(activity, gdprConsentController, featuresHelper, prefs));
  }
}
