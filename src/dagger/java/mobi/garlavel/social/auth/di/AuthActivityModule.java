package mobi.garlavel.social.auth.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.RestErrorsConsumer;
import mobi.garlavel.social.auth.injection.AuthModule;

/**
 * The sign-in and support parts' activity-graph bindings: the authenticators (AuthModule), a new
 * sorter of request errors for each screen that asks for one, the activity's fragment manager.
 */
@Module(includes = AuthModule.class)
public abstract class AuthActivityModule {

    @Provides
    static RequestErrorConsumer requestErrorConsumer(Gson gson) {
        return new RestErrorsConsumer(gson);
    }

    /** The screen's own fragments (the support screen finds its data deletion request there). */
    @Provides
    static FragmentManager fragmentManager(FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
