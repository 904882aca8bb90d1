/*
 * Creates an AppSettingsModule by calling the experiments app provider method on a stored
 * DebugPanelAppSettingsModule. It needs a params provider, the mutable snapshot holder, a
 * JobRunnerProxy and the experiments helper. Their providers are kept as they are and only
 * resolved inside get(), which then goes through the static provide method and its null check.
 * Each get() builds a new result, because no instance is held here.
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
public final class DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory implements Factory<AppSettingsModule> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider;

  private final Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider;

  private final Provider<JobRunnerProxy> jobRunnerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory(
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
    // Resolution order is params, then snapshot holder, then job runner, then helper. The ads
    // factories resolve the snapshot holder before the params provider. Because the two types
    // differ, passing them in the wrong order would fail to compile rather than mix them up.
    return provideExperimentsAppSettingsModule(module, paramsProvider.get(), snapshotHolderProvider.get(), jobRunnerProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Stores the providers only; it calls get() on none of them.
   */
  public static DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelSettingsWithTestParamsProvider> paramsProvider,
      Provider<DebugPanelMutableSnapshotHolder> snapshotHolderProvider,
      Provider<JobRunnerProxy> jobRunnerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory(module, paramsProvider, snapshotHolderProvider, jobRunnerProvider, experimentsHelperProvider);
  }

  /**
   * Takes already-resolved values. A null from the module method makes checkNotNullFromProvides
   * throw a NullPointerException instead of returning null.
   */
  public static AppSettingsModule provideExperimentsAppSettingsModule(
      DebugPanelAppSettingsModule instance,
      DebugPanelSettingsWithTestParamsProvider paramsProvider,
      DebugPanelMutableSnapshotHolder snapshotHolder, JobRunnerProxy jobRunner,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsAppSettingsModule(paramsProvider, snapshotHolder, jobRunner, experimentsHelper));
  }
}
