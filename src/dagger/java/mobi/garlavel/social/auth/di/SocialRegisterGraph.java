package mobi.garlavel.social.auth.di;

import dagger.Subcomponent;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.social.auth.injection.social.SocialRegisterModule;
import mobi.garlavel.social.auth.register.social.SocialRegisterFragment;

/**
 * The social registration screen's graph, a child of its activity's graph made with the screen's module (AuthInjector).
 */
@FragmentScope
@Subcomponent(modules = SocialRegisterModule.class)
public interface SocialRegisterGraph {

    @Subcomponent.Factory
    interface Factory {
        SocialRegisterGraph create(SocialRegisterModule module);
    }

    void inject(SocialRegisterFragment fragment);
}
