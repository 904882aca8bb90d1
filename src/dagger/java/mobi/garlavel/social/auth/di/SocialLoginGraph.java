package mobi.garlavel.social.auth.di;

import dagger.Subcomponent;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.social.auth.injection.social.SocialLoginModule;
import mobi.garlavel.social.auth.login.social.SocialLoginFragment;

/**
 * The social login screen's graph, a child of its activity's graph made with the screen's module (AuthInjector).
 */
@FragmentScope
@Subcomponent(modules = SocialLoginModule.class)
public interface SocialLoginGraph {

    @Subcomponent.Factory
    interface Factory {
        SocialLoginGraph create(SocialLoginModule module);
    }

    void inject(SocialLoginFragment fragment);
}
