/*
 * Supplies a DebugPanelDefaultSnapshotProvider for the experiments setup from a custom defaults
 * provider and the experiments helper. The two providers are held unresolved until get(). get()
 * then resolves them, calls the module's experiments snapshot method through the static helper,
 * and throws if that method returns null. No result is kept between calls.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider;

@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory implements Factory<DebugPanelDefaultSnapshotProvider> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.customDefaultsProvider = customDefaultsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public DebugPanelDefaultSnapshotProvider get() {
    // Custom defaults are resolved before the helper, following argument order. Each call produces
    // a fresh module call.
    return provideExperimentsDebugPanelDefaultSnapshotProvider(module, customDefaultsProvider.get(), experimentsHelperProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory(module, customDefaultsProvider, experimentsHelperProvider);
  }

  public static DebugPanelDefaultSnapshotProvider provideExperimentsDebugPanelDefaultSnapshotProvider(
      DebugPanelAppSettingsModule instance,
      DebugPanelCustomDefaultsProvider customDefaultsProvider,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Lets a caller that already holds both objects build the snapshot provider directly;
    // checkNotNullFromProvides throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsDebugPanelDefaultSnapshotProvider(customDefaultsProvider, experimentsHelper));
  }
}
