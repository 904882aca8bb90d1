/*
 * Builds the features settings-with-test-params provider on request: get() pulls one instance from
 * each of the six dependency providers and passes them, with the module, to the static provide
 * method, which calls the module's own provide method and refuses a null result. The constructor
 * and create() only store the providers, so no dependency is built until get() runs. Each get()
 * asks every provider again, so whether the result or its parts are shared depends on the
 * providers handed in.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider;

/**
 * Factory for the features settings-with-test-params provider, the widest factory here with six
 * dependencies. The features ads and app settings factories take its product as their params
 * dependency.
 */
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory implements Factory<DebugPanelSettingsWithTestParamsProvider> {
  /**
   * The module whose provide method does the actual construction; this factory only gathers its
   * arguments.
   */
  private final DebugPanelAppSettingsModule module;

  /**
   * Each dependency is held as a Provider and read only inside get(), never at construction.
   */
  private final Provider<GarlaVelAppSettingsParser> settingsParserProvider;

  private final Provider<AppSettingsManagerFacade> settingsFacadeProvider;

  private final Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider;

  private final Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider;

  private final Provider<DebugPanelTestValuesProvider> testValuesProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * Only stores its arguments, so making the factory triggers no settings parsing, facade or
   * snapshot work.
   */
  public DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory(
      DebugPanelAppSettingsModule module,
      Provider<GarlaVelAppSettingsParser> settingsParserProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider,
      Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider,
      Provider<DebugPanelTestValuesProvider> testValuesProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.settingsParserProvider = settingsParserProvider;
    this.settingsFacadeProvider = settingsFacadeProvider;
    this.defaultSnapshotProvider = defaultSnapshotProvider;
    this.settingsRequestProvider = settingsRequestProvider;
    this.testValuesProvider = testValuesProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public DebugPanelSettingsWithTestParamsProvider get() {
    // Resolves the dependencies in the module method's parameter order (parser, facade, default
    // snapshot, request, test values, features helper); if any provider throws, no provider is
    // built and the exception leaves get().
    return provideFeaturesDebugPanelFeaturesWithTestParamsProvider(module, settingsParserProvider.get(), settingsFacadeProvider.get(), defaultSnapshotProvider.get(), settingsRequestProvider.get(), testValuesProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Static form of the constructor with the same arguments and the same lazy behaviour.
   */
  public static DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory create(
      DebugPanelAppSettingsModule module,
      Provider<GarlaVelAppSettingsParser> settingsParserProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider,
      Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider,
      Provider<DebugPanelTestValuesProvider> testValuesProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory(module, settingsParserProvider, settingsFacadeProvider, defaultSnapshotProvider, settingsRequestProvider, testValuesProvider, featuresHelperProvider);
  }

  /**
   * For callers that already hold the six instances: skips the Providers and calls the module
   * directly.
   */
  public static DebugPanelSettingsWithTestParamsProvider provideFeaturesDebugPanelFeaturesWithTestParamsProvider(
      DebugPanelAppSettingsModule instance, GarlaVelAppSettingsParser settingsParser,
      AppSettingsManagerFacade settingsFacade,
      DebugPanelDefaultSnapshotProvider defaultSnapshotProvider,
      GarlaVelAppSettingsRequestProvider settingsRequestProvider,
      DebugPanelTestValuesProvider testValuesProvider,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so every
    // consumer of this factory gets a non-null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesDebugPanelFeaturesWithTestParamsProvider(settingsParser, settingsFacade, defaultSnapshotProvider, settingsRequestProvider, testValuesProvider, featuresHelper));
  }
}
