/*
 * Builds NativeCrashesStartup.Init from a NativeCrashWatchdog, a BreakpadManager and the app
 * features helper. The factory stores the three providers, and get() resolves them in that order
 * and gives them to newInstance, which calls the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import cn.zalrilin.breakpad.BreakpadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.stability.NativeCrashWatchdog;

@DaggerGenerated
public final class NativeCrashesStartup_Init_Factory implements Factory<NativeCrashesStartup.Init> {
  private final Provider<NativeCrashWatchdog> watchdogProvider;

  /**
   * Holds a provider for the only dependency here that is imported from outside the mobi.garlavel
   * packages.
   */
  private final Provider<BreakpadManager> breakpadManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public NativeCrashesStartup_Init_Factory(Provider<NativeCrashWatchdog> watchdogProvider,
      Provider<BreakpadManager> breakpadManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.watchdogProvider = watchdogProvider;
    this.breakpadManagerProvider = breakpadManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public NativeCrashesStartup.Init get() {
    // The watchdog is resolved first and the features helper last, following argument order. No
    // provider is consulted before this call.
    return newInstance(watchdogProvider.get(), breakpadManagerProvider.get(), featuresHelperProvider.get());
  }

  public static NativeCrashesStartup_Init_Factory create(
      Provider<NativeCrashWatchdog> watchdogProvider,
      Provider<BreakpadManager> breakpadManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new NativeCrashesStartup_Init_Factory(watchdogProvider, breakpadManagerProvider, featuresHelperProvider);
  }

  /**
   * Accepts ready instances for callers that bypass the providers.
   */
  public static NativeCrashesStartup.Init newInstance(NativeCrashWatchdog watchdog,
      BreakpadManager breakpadManager, GarlaVelAppFeaturesHelper featuresHelper) {
    return new NativeCrashesStartup.Init(watchdog, breakpadManager, featuresHelper);
  }
}
