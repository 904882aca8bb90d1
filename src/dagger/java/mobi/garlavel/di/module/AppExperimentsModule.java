package mobi.garlavel.di.module;

import javax.inject.Singleton;

import app.experiments.holder.AppExperiments;
import dagger.Module;
import dagger.Provides;

/**
 * The holder of the app.experiments experiments (AppExperiments), one for the app, as the classes
 * that inject it (features.sections, ExperimentsDeactivator, AfterExperimentsStartup) share it.
 */
@Module
public class AppExperimentsModule {

    @Provides
    @Singleton
    static AppExperiments provideAppExperiments() {
        return new AppExperiments();
    }
}
