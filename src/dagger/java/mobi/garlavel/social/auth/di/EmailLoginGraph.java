package mobi.garlavel.social.auth.di;

import dagger.Subcomponent;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.social.auth.injection.email.EmailLoginModule;
import mobi.garlavel.social.auth.login.email.EmailLoginFragment;

/**
 * The email login page's graph, a child of its activity's graph made with the screen's module (AuthInjector).
 */
@FragmentScope
@Subcomponent(modules = EmailLoginModule.class)
public interface EmailLoginGraph {

    @Subcomponent.Factory
    interface Factory {
        EmailLoginGraph create(EmailLoginModule module);
    }

    void inject(EmailLoginFragment fragment);
}
