/*
 * Builds two parallel Dagger graphs for the debug panel, one marked @Experiments and one marked
 * @Features, each with the same chain of objects. A type-specific DebugPanelMutableSnapshotHolder
 * and a DebugPanelDefaultSnapshotProvider are created once as singletons. Each is paired with a
 * DebugPanelSettingsWithTestParamsProvider that receives the parser, facade and default provider
 * of the same qualifier. AppSettingsModule and AdsAppSettingsModule then take that holder and
 * provider, so both panel modules of one type see the same in-memory settings. The providers and
 * panel modules are unscoped, so each injection point gets a fresh instance that still wraps the
 * shared singletons.
 */
package mobi.garlavel.debugpanel.app.settings.di

import android.app.Application

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule
import mobi.garlavel.debugpanel.modules.AppSettingsModule
import mobi.garlavel.jobs.configuration.JobRunnerProxy

@Module
class DebugPanelAppSettingsModule {

    @Singleton
    @Provides
    @Experiments
    fun provideExperimentsDebugPanelMutableSnapshotHolder(
        application: Application,
        prefs: Prefs,
        gson: Gson
    ) = DebugPanelMutableSnapshotHolder(
        application,
        DebugPanelMutableSnapshotHolder.Type.EXPERIMENTS,
        prefs,
        gson
    )

    /**
     * Same as the experiments holder, but its FEATURES type gives it separate pref keys and a
     * separate "debug_panel_features" store.
     */
    @Singleton
    @Provides
    @Features
    fun provideFeaturesDebugPanelMutableSnapshotHolder(
        application: Application,
        prefs: Prefs,
        gson: Gson
    ) = DebugPanelMutableSnapshotHolder(
        application,
        DebugPanelMutableSnapshotHolder.Type.FEATURES,
        prefs,
        gson
    )

    /**
     * Wraps the experiments helper's own default snapshot provider together with the unqualified
     * DebugPanelCustomDefaultsProvider, which both types share.
     */
    @Singleton
    @Provides
    @Experiments
    fun provideExperimentsDebugPanelDefaultSnapshotProvider(
        customDefaultsProvider: DebugPanelCustomDefaultsProvider,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
    ): DebugPanelDefaultSnapshotProvider =
        DebugPanelDefaultSnapshotProvider(appExperimentsHelper.defaultSnapshotProvider, customDefaultsProvider)

    /**
     * Mirrors the experiments version, but takes the default snapshot provider from the features
     * helper.
     */
    @Singleton
    @Provides
    @Features
    fun provideFeaturesDebugPanelDefaultSnapshotProvider(
        customDefaultsProvider: DebugPanelCustomDefaultsProvider,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
    ): DebugPanelDefaultSnapshotProvider =
        DebugPanelDefaultSnapshotProvider(appFeaturesHelper.defaultSnapshotProvider, customDefaultsProvider)

    @Provides
    @Experiments
    fun provideExperimentsDebugPanelFeaturesWithTestParamsProvider(
        @Experiments parser: GarlaVelAppSettingsParser,
        @Experiments appSettingsManagerFacade: AppSettingsManagerFacade,
        @Experiments debugPanelDefaultSnapshotProvider: DebugPanelDefaultSnapshotProvider,
        requestProvider: GarlaVelAppSettingsRequestProvider,
        testValuesProvider: DebugPanelTestValuesProvider,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): DebugPanelSettingsWithTestParamsProvider =
        DebugPanelSettingsWithTestParamsProvider(
            parser, requestProvider, appExperimentsHelper,
            testValuesProvider, appSettingsManagerFacade, debugPanelDefaultSnapshotProvider
        )

    @Provides
    @Features
    fun provideFeaturesDebugPanelFeaturesWithTestParamsProvider(
        @Features parser: GarlaVelAppSettingsParser,
        @Features appSettingsManagerFacade: AppSettingsManagerFacade,
        @Features debugPanelDefaultSnapshotProvider: DebugPanelDefaultSnapshotProvider,
        requestProvider: GarlaVelAppSettingsRequestProvider,
        testValuesProvider: DebugPanelTestValuesProvider,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): DebugPanelSettingsWithTestParamsProvider =
        DebugPanelSettingsWithTestParamsProvider(
            parser, requestProvider, appFeaturesHelper,
            testValuesProvider, appSettingsManagerFacade, debugPanelDefaultSnapshotProvider
        )

    /**
     * The three string resources give the module title, the label for the overridden state and the
     * save button text. The holder is the singleton, so this module and the ads module of the same
     * type change one shared set.
     */
    @Provides
    @Experiments
    fun provideExperimentsAppSettingsModule(
        @Experiments provider: DebugPanelSettingsWithTestParamsProvider,
        @Experiments holder: DebugPanelMutableSnapshotHolder,
        runner: JobRunnerProxy,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) = AppSettingsModule(
        holder,
        provider,
        runner,
        AppSettingsModule.AppSettingsModuleUI(
            R.string.ab_experiment_module_title,
            R.string.are_experiments_overridden,
            R.string.save_experiments_button_text
        ),
        appExperimentsHelper
    )

    @Provides
    @Features
    fun provideFeaturesAppSettingsModule(
        @Features provider: DebugPanelSettingsWithTestParamsProvider,
        @Features holder: DebugPanelMutableSnapshotHolder,
        runner: JobRunnerProxy,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) = AppSettingsModule(
        holder,
        provider,
        runner,
        AppSettingsModule.AppSettingsModuleUI(
            R.string.features_module_title,
            R.string.are_features_overridden,
            R.string.save_features_button_text
        ),
        appExperimentsHelper
    )

    @Provides
    @Experiments
    fun provideExperimentsAdsSettingsModule(
        @Experiments debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
        @Experiments debugPanelSettingsWithTestParamsProvider: DebugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController: DisableAdsPanelStateController,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) = AdsAppSettingsModule(
        debugPanelMutableSnapshotHolder,
        debugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController,
        appExperimentsHelper
    )

    @Provides
    @Features
    fun provideFeaturesAdsSettingsModule(
        @Features debugPanelMutableSnapshotHolder: DebugPanelMutableSnapshotHolder,
        @Features debugPanelSettingsWithTestParamsProvider: DebugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController: DisableAdsPanelStateController,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) = AdsAppSettingsModule(
        debugPanelMutableSnapshotHolder,
        debugPanelSettingsWithTestParamsProvider,
        disableAdsPanelStateController,
        appExperimentsHelper
    )
}
