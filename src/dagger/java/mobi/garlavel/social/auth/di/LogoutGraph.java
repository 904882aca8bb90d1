package mobi.garlavel.social.auth.di;

import dagger.Subcomponent;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.social.auth.injection.logout.LogoutModule;
import mobi.garlavel.social.auth.logout.LogoutFragment;

/**
 * The logout screen's graph, a child of its activity's graph made with the screen's module (AuthInjector).
 */
@FragmentScope
@Subcomponent(modules = LogoutModule.class)
public interface LogoutGraph {

    @Subcomponent.Factory
    interface Factory {
        LogoutGraph create(LogoutModule module);
    }

    void inject(LogoutFragment fragment);
}
