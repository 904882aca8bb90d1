/*
 * Supplies a DebugPanelDefaultSnapshotProvider for the features setup from a custom defaults
 * provider and a features helper. The module and both providers are stored unresolved until get().
 * get() resolves the two providers, calls the module's features snapshot method through the static
 * helper, and throws if that method returns null. Since nothing is cached here, each get() call
 * yields whatever the module method builds on that call.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider;

/**
 * Features variant of the default snapshot provider factory. Its only dependency that differs from
 * the experiments one is GarlaVelAppFeaturesHelper.
 */
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory implements Factory<DebugPanelDefaultSnapshotProvider> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider;

  /**
   * The type argument is GarlaVelAppFeaturesHelper, so this provider yields the features helper
   * and not GarlaVelAppExperimentsHelper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.customDefaultsProvider = customDefaultsProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public DebugPanelDefaultSnapshotProvider get() {
    // Custom defaults are resolved before the features helper. Both providers are queried again on
    // each call.
    return provideFeaturesDebugPanelDefaultSnapshotProvider(module, customDefaultsProvider.get(), featuresHelperProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory(module, customDefaultsProvider, featuresHelperProvider);
  }

  public static DebugPanelDefaultSnapshotProvider provideFeaturesDebugPanelDefaultSnapshotProvider(
      DebugPanelAppSettingsModule instance,
      DebugPanelCustomDefaultsProvider customDefaultsProvider,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module's features snapshot
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesDebugPanelDefaultSnapshotProvider(customDefaultsProvider, featuresHelper));
  }
}
