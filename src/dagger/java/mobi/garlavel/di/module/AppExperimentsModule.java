package mobi.garlavel.di.module;

import javax.inject.Singleton;

import app.experiments.holder.AppExperiments;
import app.experiments2.ExperimentsDeactivator;
import dagger.Module;
import dagger.Provides;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.settings.di.annotations.Experiments;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

/**
 * The holder of the app.experiments experiments (AppExperiments), one for the app, as the classes
 * that inject it (features.sections, ExperimentsDeactivator, AfterExperimentsStartup) share it.
 * It takes the backend's experiments (app/ab) from the experiments facade: the state that the
 * facade restored at start or swapped in, each time that state changes, and then the deactivator
 * puts the experiments that the backend lists as deactivated back to their default groups.
 */
@Module
public class AppExperimentsModule {

    @Provides
    @Singleton
    static AppExperiments provideAppExperiments(@Experiments AppSettingsManagerFacade facade,
            GarlaVelExperimentsAnalytics experimentsAnalytics, InnerEventsTracker innerEventsTracker) {
        AppExperiments holder = new AppExperiments();
        ExperimentsDeactivator deactivator = new ExperimentsDeactivator(experimentsAnalytics, holder, innerEventsTracker);
        facade.getAllAppSettings()
                .map(ignored -> facade.getRestoredParams())
                // the restored state at once: the facade puts it in place only once the main thread is free,
                // after the start's first readers (AfterExperimentsStartup)
                .startWith(facade.getRestoredParams())
                .distinctUntilChanged()
                .subscribe(snapshot -> {
                    holder.setRawAppSettings(snapshot);
                    deactivator.deactivateListedExperiments();
                });
        return holder;
    }
}
