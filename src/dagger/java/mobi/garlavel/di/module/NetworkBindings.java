package mobi.garlavel.di.module;

import java.util.Set;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import mobi.garlavel.helpers.UserAgentProvider;
import mobi.garlavel.helpers.UserAgentProviderImpl;
import mobi.garlavel.util.okhttp.CustomErrorProcessor;

/**
 * What the app's HTTP clients (NetworkModule, OkHttpClientFactory) take from the root graph beside
 * the classes that inject themselves: the User-Agent and the error processors (parts add theirs
 * into the set).
 */
@Module(includes = NetworkModule.class)
public abstract class NetworkBindings {

    @Multibinds
    abstract Set<CustomErrorProcessor> customErrorProcessors();

    @Provides
    @Singleton
    static UserAgentProvider provideUserAgentProvider() {
        return new UserAgentProviderImpl();
    }
}
