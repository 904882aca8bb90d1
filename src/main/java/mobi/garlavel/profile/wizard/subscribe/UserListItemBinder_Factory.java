/*
 * Builds a new UserListItemBinder on each get call from a Fragment, an AuthSessionManager and a
 * RenameSubscribeToFollowCriterion. Each of the three providers is read once per get, and
 * newInstance does the construction that both get and any direct caller share.
 */
package mobi.garlavel.profile.wizard.subscribe;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class UserListItemBinder_Factory implements Factory<UserListItemBinder> {
    /**
     * Held as providers, so which fragment and session manager a binder receives is decided at
     * each get call, not when the factory is built.
     */
    private final Provider<Fragment> fragmentProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

    public UserListItemBinder_Factory(Provider<Fragment> fragmentProvider,
                                      Provider<AuthSessionManager> authSessionManagerProvider,
                                      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
        this.fragmentProvider = fragmentProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    }

    /**
     * Reads all three providers in argument order; if one throws, no binder is created.
     */
    @Override
    public UserListItemBinder get() {
        return newInstance(fragmentProvider.get(), authSessionManagerProvider.get(), renameSubscribeToFollowCriterionProvider.get());
    }

    /**
     * Same as the constructor; it only stores the providers.
     */
    public static UserListItemBinder_Factory create(Provider<Fragment> fragmentProvider,
                                                    Provider<AuthSessionManager> authSessionManagerProvider,
                                                    Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
        return new UserListItemBinder_Factory(fragmentProvider, authSessionManagerProvider, renameSubscribeToFollowCriterionProvider);
    }

    /**
     * Plain constructor call that does no checks of its own, so the arguments reach
     * UserListItemBinder exactly as passed.
     */
    public static UserListItemBinder newInstance(Fragment fragment,
                                                 AuthSessionManager authSessionManager,
                                                 RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
        return new UserListItemBinder(fragment, authSessionManager, renameSubscribeToFollowCriterion);
    }
}
