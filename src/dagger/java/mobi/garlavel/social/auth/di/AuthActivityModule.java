package mobi.garlavel.social.auth.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import mobi.garlavel.bans.user.BanAppealsViewModel;
import mobi.garlavel.di.viewmodel.ViewModelKey;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.RestErrorsConsumer;
import mobi.garlavel.social.auth.injection.AuthModule;

/**
 * The sign-in and support parts' activity-graph bindings: the authenticators (AuthModule), a new
 * sorter of request errors for each screen that asks for one, the activity's fragment manager, the
 * appeals screen's view model (its fragments' view model factory reads the map).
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

    @Binds
    @IntoMap
    @ViewModelKey(BanAppealsViewModel.class)
    abstract ViewModel banAppealsViewModel(BanAppealsViewModel viewModel);
}
