/*
 * Dagger members injector that fills the injectable fields of a UserClusterBottomSheetFragment
 * once the fragment already exists, because the framework creates fragments, not Dagger. It keeps
 * one provider per field. On each call, injectMembers takes a fresh value from each provider. It
 * sets the inherited base presenter first, through the base class's injector, and then the
 * fragment's own userPresenter.
 */
package mobi.garlavel.map.panel.user_cluster;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter;

@DaggerGenerated
public final class UserClusterBottomSheetFragment_MembersInjector implements MembersInjector<UserClusterBottomSheetFragment> {
    private final Provider<BaseBottomSheetPresenter> basePresenterProvider;
    private final Provider<UserClusterPanelPresenter> userPresenterProvider;

    public UserClusterBottomSheetFragment_MembersInjector(Provider<BaseBottomSheetPresenter> provider, Provider<UserClusterPanelPresenter> provider2) {
        this.basePresenterProvider = provider;
        this.userPresenterProvider = provider2;
    }

    public static MembersInjector<UserClusterBottomSheetFragment> create(Provider<BaseBottomSheetPresenter> provider, Provider<UserClusterPanelPresenter> provider2) {
        return new UserClusterBottomSheetFragment_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment.userPresenter")
    public static void injectUserPresenter(UserClusterBottomSheetFragment userClusterBottomSheetFragment, UserClusterPanelPresenter userClusterPanelPresenter) {
        // Static, so code holding a presenter can set this field without building an injector
        // instance.
        userClusterBottomSheetFragment.userPresenter = userClusterPanelPresenter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(UserClusterBottomSheetFragment userClusterBottomSheetFragment) {
        // The base-class field goes through BaseBottomSheetFragment_MembersInjector, which owns
        // that field's setter. The subclass field follows on the next line.
        BaseBottomSheetFragment_MembersInjector.injectPresenter(userClusterBottomSheetFragment, this.basePresenterProvider.get());
        injectUserPresenter(userClusterBottomSheetFragment, this.userPresenterProvider.get());
    }
}
