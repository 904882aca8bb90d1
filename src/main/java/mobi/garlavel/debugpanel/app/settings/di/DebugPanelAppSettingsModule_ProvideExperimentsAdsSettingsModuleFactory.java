/*
 * Builds an AdsAppSettingsModule on demand by delegating to the experiments ads provider method of
 * a DebugPanelAppSettingsModule instance. The constructor and create() only store the module and
 * four providers, so no dependency is resolved until get() runs. get() asks each provider for a
 * value and passes them to the static provide method, which calls the module and rejects a null
 * result. Nothing is cached here, so every get() call runs the module method again.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController;
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider;
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule;

@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory implements Factory<AdsAppSettingsModule> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider;

  private final Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider;

  private final Provider<DisableAdsPanelStateController> adsPanelControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider,
      Provider<DisableAdsPanelStateController> adsPanelControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.snapshotHolderProvider = snapshotHolderProvider;
    this.paramsProvider = paramsProvider;
    this.adsPanelControllerProvider = adsPanelControllerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AdsAppSettingsModule get() {
    // Java evaluates these arguments left to right, so the snapshot holder is requested first and
    // the experiments helper last. The order must match the static method's parameters, which put
    // the snapshot holder before the params provider.
    return provideExperimentsAdsSettingsModule(module, snapshotHolderProvider.get(), paramsProvider.get(), adsPanelControllerProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Does the same as the constructor, and gives wiring code a factory without resolving any
   * dependency yet.
   */
  public static DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider,
      Provider<DisableAdsPanelStateController> adsPanelControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory(module, snapshotHolderProvider, paramsProvider, adsPanelControllerProvider, experimentsHelperProvider);
  }

  /**
   * Callers that already hold the resolved objects can use this and skip the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null never reaches an injection site.
   */
  public static AdsAppSettingsModule provideExperimentsAdsSettingsModule(
      DebugPanelAppSettingsModule instance, DebugPanelMutableSnapshotHolder snapshotHolder,
      DebugPanelSettingsWithTestParamsProvider paramsProvider,
      DisableAdsPanelStateController adsPanelController,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsAdsSettingsModule(snapshotHolder, paramsProvider, adsPanelController, experimentsHelper));
  }
}
