/*
 * Builds two singleton settings facades, one for features and one for experiments, from a single
 * recipe. Each facade combines its helper's default snapshot provider, a backend provider whose
 * parser is tied to that kind, and storage named after the kind's enum constant. Qualifier
 * annotations keep the two apart, and each swapper wraps the facade with the same qualifier. The
 * separately provided parsers are new unscoped instances, distinct from the ones inside the
 * facades.
 */
package mobi.garlavel.app.settings.di;

import android.content.Context;

import co.milavia.app_settings.snapshot.backend.BackendSettingsSnapshotProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage;
import mobi.garlavel.app.settings.di.annotations.Experiments;
import mobi.garlavel.app.settings.di.annotations.Features;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.app.settings.facade.AppSettingsSwapper;
import mobi.garlavel.app.settings.facade.AppSettingsSwapperImpl;
import mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger;
import mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger;

/**
 * The remote settings of the app, one facade per kind: the features and the AB experiments, each
 * over its helper's defaults (level 1) and the backend's answer (level 2), stored in its own
 * preferences, with the swapper that puts a request's answer in place at start.
 */
@Module
public class AppSettingsFacadeModule {

    @Provides
    @Singleton
    @Features
    static AppSettingsManagerFacade provideFeaturesFacade(Context context, GarlaVelAppFeaturesHelper helper,
            GarlaVelAppSettingsRequestProvider requestProvider, GarlaVelFeaturesAnalytics analytics,
            FeatureAppSettingsLogger logger) {
        // One enum value drives both the parser and the storage name. type.name() gives "FEATURES"
        // here and "EXPERIMENTS" in the experiments facade, so the two facades store under
        // different names.
        GarlaVelAppSettingsParser.Type type = GarlaVelAppSettingsParser.Type.FEATURES;
        return new AppSettingsManagerFacade(
                AppSettingsManagerFacade.Companion.createSnapshotProviders(helper.getDefaultSnapshotProvider(),
                        new BackendSettingsSnapshotProvider(requestProvider, new GarlaVelAppSettingsParser(type)), null),
                analytics, new GarlaVelAppSettingsStorage(context, type.name()), helper, logger);
    }

    @Provides
    @Singleton
    @Experiments
    static AppSettingsManagerFacade provideExperimentsFacade(Context context, GarlaVelAppExperimentsHelper helper,
            GarlaVelAppSettingsRequestProvider requestProvider, GarlaVelExperimentsAnalytics analytics,
            ExperimentAppSettingsLogger logger) {
        GarlaVelAppSettingsParser.Type type = GarlaVelAppSettingsParser.Type.EXPERIMENTS;
        return new AppSettingsManagerFacade(
                AppSettingsManagerFacade.Companion.createSnapshotProviders(helper.getDefaultSnapshotProvider(),
                        new BackendSettingsSnapshotProvider(requestProvider, new GarlaVelAppSettingsParser(type)), null),
                analytics, new GarlaVelAppSettingsStorage(context, type.name()), helper, logger);
    }

    /** The features' section parser of the app settings answer (the debug panel's settings lists read it too). */
    @Provides
    @Features
    static GarlaVelAppSettingsParser provideFeaturesParser() {
        // Unscoped, so each injection gets a new parser and never the one held by the features
        // facade.
        return new GarlaVelAppSettingsParser(GarlaVelAppSettingsParser.Type.FEATURES);
    }

    /** The experiments' section parser of the app settings answer. */
    @Provides
    @Experiments
    static GarlaVelAppSettingsParser provideExperimentsParser() {
        return new GarlaVelAppSettingsParser(GarlaVelAppSettingsParser.Type.EXPERIMENTS);
    }

    /**
     * Unscoped, so each injection creates a new AppSettingsSwapperImpl, but every one of them
     * wraps the same singleton facade.
     */
    @Provides
    @Features
    static AppSettingsSwapper provideFeaturesSwapper(@Features AppSettingsManagerFacade facade) {
        return new AppSettingsSwapperImpl(facade);
    }

    @Provides
    @Experiments
    static AppSettingsSwapper provideExperimentsSwapper(@Experiments AppSettingsManagerFacade facade) {
        return new AppSettingsSwapperImpl(facade);
    }
}
