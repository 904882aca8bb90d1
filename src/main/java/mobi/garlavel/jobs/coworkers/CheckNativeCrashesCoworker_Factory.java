/*
 * Assembles CheckNativeCrashesCoworker for Dagger from five dependencies: a CrashInfoCollector, an
 * AppCrashedEventsProcessor, Prefs, the Android ActivityManager and a GarlaVelAppFeaturesHelper.
 * create stores one provider for each dependency. get resolves all five in the order the
 * constructor lists them and hands them to newInstance. The field list, both parameter lists and
 * the get call follow the same order, so adding or reordering a dependency means editing all of
 * them together.
 */
package mobi.garlavel.jobs.coworkers;

import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckNativeCrashesCoworker_Factory implements Factory<CheckNativeCrashesCoworker> {
  private final Provider<CrashInfoCollector> collectorProvider;

  private final Provider<AppCrashedEventsProcessor> processorProvider;

  private final Provider<Prefs> prefsProvider;

  // Supplies the Android ActivityManager; like the other providers, it is asked for a value again
  // on every get.
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public CheckNativeCrashesCoworker_Factory(Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider, Provider<Prefs> prefsProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.collectorProvider = collectorProvider;
    this.processorProvider = processorProvider;
    this.prefsProvider = prefsProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public CheckNativeCrashesCoworker get() {
    // Every provider is called exactly once per get. Each call therefore yields a distinct
    // coworker, although the objects inside it may be shared if their providers return the same
    // instance.
    return newInstance(collectorProvider.get(), processorProvider.get(), prefsProvider.get(), activityManagerProvider.get(), featuresHelperProvider.get());
  }

  public static CheckNativeCrashesCoworker_Factory create(
      Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider, Provider<Prefs> prefsProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new CheckNativeCrashesCoworker_Factory(collectorProvider, processorProvider, prefsProvider, activityManagerProvider, featuresHelperProvider);
  }

  public static CheckNativeCrashesCoworker newInstance(CrashInfoCollector collector,
      AppCrashedEventsProcessor processor, Prefs prefs, ActivityManager activityManager,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new CheckNativeCrashesCoworker(collector, processor, prefs, activityManager, featuresHelper);
  }
}
