package mobi.garlavel.social.auth.di;

import dagger.Subcomponent;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.social.auth.injection.email.EmailRegisterModule;
import mobi.garlavel.social.auth.register.email.EmailRegisterFragment;

/**
 * The email sign-up page's graph, a child of its activity's graph made with the screen's module (AuthInjector).
 */
@FragmentScope
@Subcomponent(modules = EmailRegisterModule.class)
public interface EmailRegisterGraph {

    @Subcomponent.Factory
    interface Factory {
        EmailRegisterGraph create(EmailRegisterModule module);
    }

    void inject(EmailRegisterFragment fragment);
}
