/*
 * Builds the fraud sensor init helper from the current activity and the GDPR consent controller
 * through ActivityAdModule.provideFraudSensorInitHelper. Both values are fetched on each get(),
 * activity first, and the module's result is rejected if it is null.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import co.milavia.bricks.ads.util.init.lazy.FraudSensorInitHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.privacy.gdpr.GdprConsentController;

@DaggerGenerated
public final class ActivityAdModule_ProvideFraudSensorInitHelperFactory implements Factory<FraudSensorInitHelper> {
  private final ActivityAdModule module;

  /**
   * Provides the Activity; each get() reads it again, so every helper receives whatever the
   * activity provider returns at that moment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<GdprConsentController> gdprControllerProvider;

  public ActivityAdModule_ProvideFraudSensorInitHelperFactory(ActivityAdModule module,
      Provider<Activity> activityProvider,
      Provider<GdprConsentController> gdprControllerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.gdprControllerProvider = gdprControllerProvider;
  }

  @Override
  public FraudSensorInitHelper get() {
    return provideFraudSensorInitHelper(module, activityProvider.get(), gdprControllerProvider.get());
  }

  public static ActivityAdModule_ProvideFraudSensorInitHelperFactory create(
      ActivityAdModule module, Provider<Activity> activityProvider,
      Provider<GdprConsentController> gdprControllerProvider) {
    return new ActivityAdModule_ProvideFraudSensorInitHelperFactory(module, activityProvider, gdprControllerProvider);
  }

  public static FraudSensorInitHelper provideFraudSensorInitHelper(ActivityAdModule instance,
      Activity activity, GdprConsentController gdprController) {
    // Throws NullPointerException if the module returns null, so a null helper is never handed to
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFraudSensorInitHelper(activity, gdprController));
  }
}
