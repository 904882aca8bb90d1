package mobi.garlavel.social.auth.di;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.RestErrorsConsumer;
import mobi.garlavel.social.auth.injection.AuthModule;

/**
 * The sign-in part's activity-graph bindings: the authenticators (AuthModule) and a new sorter of
 * request errors for each screen that asks for one.
 */
@Module(includes = AuthModule.class)
public abstract class AuthActivityModule {

    @Provides
    static RequestErrorConsumer requestErrorConsumer(Gson gson) {
        return new RestErrorsConsumer(gson);
    }
}
