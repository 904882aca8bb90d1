package mobi.garlavel.di.module;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.jobs.configuration.JobConfigurator;
import mobi.garlavel.jobs.configuration.WorkManagerConfigurator;

/**
 * The app's background job engine (JobAppModuleImpl_ProvideJobConfiguratorFactory beside it): jobs
 * run on WorkManager.
 */
@Module
public class JobAppModuleImpl {

    @Provides
    JobConfigurator provideJobConfigurator(Provider<WorkManagerConfigurator> configuratorProvider) {
        return configuratorProvider.get();
    }
}
