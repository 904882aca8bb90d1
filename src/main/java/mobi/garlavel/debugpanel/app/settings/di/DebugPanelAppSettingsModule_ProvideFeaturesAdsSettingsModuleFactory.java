/*
 * Builds an AdsAppSettingsModule by calling the features ads provider method on a stored
 * DebugPanelAppSettingsModule. It uses the same four dependency types as the experiments ads
 * factory, including GarlaVelAppExperimentsHelper. The providers are kept unresolved until get().
 * get() resolves them and routes them through the static provide method, which checks the module's
 * return for null. Every get() call asks the module again, since nothing is cached.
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
public final class DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory implements Factory<AdsAppSettingsModule> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider;

  private final Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider;

  private final Provider<DisableAdsPanelStateController> adsPanelControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory(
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
    // Arguments resolve left to right: snapshot holder, params provider, ads panel controller,
    // experiments helper. The order must stay aligned with the static method's parameters.
    return provideFeaturesAdsSettingsModule(module, snapshotHolderProvider.get(), paramsProvider.get(), adsPanelControllerProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers without resolving them.
   */
  public static DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider,
      Provider<DisableAdsPanelStateController> adsPanelControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory(module, snapshotHolderProvider, paramsProvider, adsPanelControllerProvider, experimentsHelperProvider);
  }

  /**
   * Accepts already-resolved dependencies; checkNotNullFromProvides throws a NullPointerException
   * if the module's features ads method returns null.
   */
  public static AdsAppSettingsModule provideFeaturesAdsSettingsModule(
      DebugPanelAppSettingsModule instance, DebugPanelMutableSnapshotHolder snapshotHolder,
      DebugPanelSettingsWithTestParamsProvider paramsProvider,
      DisableAdsPanelStateController adsPanelController,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesAdsSettingsModule(snapshotHolder, paramsProvider, adsPanelController, experimentsHelper));
  }
}
