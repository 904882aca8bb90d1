/*
 * Builds a new UserListItemViewController on each get call from a Fragment, a
 * UserSubscribesManager, an AuthSessionManager, a UserListItemBinder and an
 * IUserSubscribeNavigator. All five providers are read in that order during get. The controller
 * therefore receives a ready binder instance, not a binder provider. newInstance holds the
 * construction step that both get and direct callers use.
 */
package mobi.garlavel.profile.wizard.subscribe;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class UserListItemViewController_Factory implements Factory<UserListItemViewController> {
    /**
     * Every provider is read again on each get, so two controllers share a dependency only if that
     * provider's binding returns the same object.
     */
    private final Provider<Fragment> fragmentProvider;
    private final Provider<UserSubscribesManager> userSubscribesManagerProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<UserListItemBinder> userListItemBinderProvider;
    private final Provider<IUserSubscribeNavigator> userSubscribeNavigatorProvider;

    /**
     * Only stores the providers; nothing is resolved and nothing is checked for null here.
     */
    public UserListItemViewController_Factory(Provider<Fragment> fragmentProvider,
                                              Provider<UserSubscribesManager> userSubscribesManagerProvider,
                                              Provider<AuthSessionManager> authSessionManagerProvider,
                                              Provider<UserListItemBinder> userListItemBinderProvider,
                                              Provider<IUserSubscribeNavigator> userSubscribeNavigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.userSubscribesManagerProvider = userSubscribesManagerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.userListItemBinderProvider = userListItemBinderProvider;
        this.userSubscribeNavigatorProvider = userSubscribeNavigatorProvider;
    }

    /**
     * Resolves all five dependencies before constructing; an exception from any provider means no
     * controller is returned.
     */
    @Override
    public UserListItemViewController get() {
        // The binder is resolved right away here, unlike the list-item provider that
        // SubscribeViewController_Factory passes on unresolved.
        return newInstance(fragmentProvider.get(), userSubscribesManagerProvider.get(), authSessionManagerProvider.get(), userListItemBinderProvider.get(), userSubscribeNavigatorProvider.get());
    }

    /**
     * Equivalent to calling the constructor; it returns a factory that reads nothing until get is
     * called.
     */
    public static UserListItemViewController_Factory create(Provider<Fragment> fragmentProvider,
                                                            Provider<UserSubscribesManager> userSubscribesManagerProvider,
                                                            Provider<AuthSessionManager> authSessionManagerProvider,
                                                            Provider<UserListItemBinder> userListItemBinderProvider,
                                                            Provider<IUserSubscribeNavigator> userSubscribeNavigatorProvider) {
        return new UserListItemViewController_Factory(fragmentProvider, userSubscribesManagerProvider, authSessionManagerProvider, userListItemBinderProvider, userSubscribeNavigatorProvider);
    }

    /**
     * Direct constructor call with the five ready values, passed through unchanged.
     */
    public static UserListItemViewController newInstance(Fragment fragment,
                                                         UserSubscribesManager userSubscribesManager,
                                                         AuthSessionManager authSessionManager,
                                                         UserListItemBinder userListItemBinder,
                                                         IUserSubscribeNavigator userSubscribeNavigator) {
        return new UserListItemViewController(fragment, userSubscribesManager, authSessionManager, userListItemBinder, userSubscribeNavigator);
    }
}
