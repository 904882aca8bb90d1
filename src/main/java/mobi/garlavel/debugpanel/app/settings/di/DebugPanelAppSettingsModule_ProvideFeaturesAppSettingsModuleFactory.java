/*
 * Creates an AppSettingsModule through the features app provider method of a stored
 * DebugPanelAppSettingsModule. Its inputs are a params provider, the mutable snapshot holder, a
 * JobRunnerProxy and GarlaVelAppExperimentsHelper. The providers stay unresolved until get(),
 * which resolves them and passes them to the static provide method. That method calls the module
 * and throws on a null return. No instance is retained between get() calls.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider;
import mobi.garlavel.debugpanel.modules.AppSettingsModule;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory implements Factory<AppSettingsModule> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider;

  private final Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider;

  private final Provider<JobRunnerProxy> jobRunnerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<JobRunnerProxy> jobRunnerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.snapshotHolderProvider = snapshotHolderProvider;
    this.jobRunnerProvider = jobRunnerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AppSettingsModule get() {
    // Resolved in the order params, snapshot holder, job runner, helper. The first two come in the
    // reverse order from the ads factories, and the differing types keep a swap from compiling.
    return provideFeaturesAppSettingsModule(module, paramsProvider.get(), snapshotHolderProvider.get(), jobRunnerProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Stores the providers only; building the factory resolves nothing.
   */
  public static DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<JobRunnerProxy> jobRunnerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory(module, paramsProvider, snapshotHolderProvider, jobRunnerProvider, experimentsHelperProvider);
  }

  /**
   * For callers holding resolved objects. A null from the module method leads to a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static AppSettingsModule provideFeaturesAppSettingsModule(
      DebugPanelAppSettingsModule instance,
      DebugPanelSettingsWithTestParamsProvider paramsProvider,
      DebugPanelMutableSnapshotHolder snapshotHolder, JobRunnerProxy jobRunner,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesAppSettingsModule(paramsProvider, snapshotHolder, jobRunner, experimentsHelper));
  }
}
