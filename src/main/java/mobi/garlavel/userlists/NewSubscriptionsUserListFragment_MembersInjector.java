/*
 * Injects all field dependencies of a NewSubscriptionsUserListFragment once the instance exists.
 * Ten providers are stored at construction, and injectMembers resolves each of them once per call.
 * The first seven assignments match the other user-list injectors: ToolbarFragment fields, then
 * CommonFeedAdapterComponent fields, then NewUserListConcreteFragment fields. After those come the
 * three fields declared on this fragment: its own rename criterion, the profile update helper and
 * the auth session manager. Only those three own fields have static setters in this class. Calling
 * injectMembers again overwrites all ten assignments.
 */
package mobi.garlavel.userlists;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class NewSubscriptionsUserListFragment_MembersInjector implements MembersInjector<NewSubscriptionsUserListFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;
    /**
     * This provider and fragmentViewStatesHolderImplProvider have the same type but fill two
     * different inherited fields. Whether those fields share an instance depends on the graph's
     * binding for FragmentViewStatesHolderImpl.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<ReportHelper> reportHelperProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;
    private final Provider<MenuController> menuControllerProvider;
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;
    /**
     * Fills the rename criterion field declared on this fragment. The provider above fills the
     * same-named field reached through NewUserListConcreteFragment_MembersInjector.
     */
    private final Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider;
    /**
     * The last two providers serve fields that only this fragment declares, so the other user-list
     * injectors have no counterpart for them.
     */
    private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;

    public NewSubscriptionsUserListFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider, Provider<ProfileUpdateHelper> profileUpdateHelperProvider, Provider<AuthSessionManager> authSessionManagerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.reportHelperProvider = reportHelperProvider;
        this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
        this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
        this.ownRenameSubscribeToFollowCriterionProvider = ownRenameSubscribeToFollowCriterionProvider;
        this.profileUpdateHelperProvider = profileUpdateHelperProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
    }

    /**
     * Used by the component to obtain the injector. It stores the ten providers and resolves none
     * of them until injectMembers.
     */
    public static MembersInjector<NewSubscriptionsUserListFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider, Provider<ProfileUpdateHelper> profileUpdateHelperProvider, Provider<AuthSessionManager> authSessionManagerProvider) {
        return new NewSubscriptionsUserListFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, menuControllerProvider, navigationControllerProxyProvider, renameSubscribeToFollowCriterionProvider, ownRenameSubscribeToFollowCriterionProvider, profileUpdateHelperProvider, authSessionManagerProvider);
    }

    /**
     * Direct field assignment, so mAuthSessionManager must be visible from this package. Although
     * this setter is declared first, it is the last one injectMembers calls.
     */
    @InjectedFieldSignature("mobi.garlavel.userlists.NewSubscriptionsUserListFragment.mAuthSessionManager")
    public static void injectMAuthSessionManager(NewSubscriptionsUserListFragment instance, AuthSessionManager mAuthSessionManager) {
        instance.mAuthSessionManager = mAuthSessionManager;
    }

    /**
     * Sets mProfileUpdateHelper directly. It runs after the fragment's rename criterion and before
     * the auth session manager.
     */
    @InjectedFieldSignature("mobi.garlavel.userlists.NewSubscriptionsUserListFragment.mProfileUpdateHelper")
    public static void injectMProfileUpdateHelper(NewSubscriptionsUserListFragment instance,
                                                  ProfileUpdateHelper mProfileUpdateHelper) {
        instance.mProfileUpdateHelper = mProfileUpdateHelper;
    }

    /**
     * Writes the fragment's own mRenameSubscribeToFollowCriterion. This is a separate field from
     * the identically named one set earlier by the NewUserListConcreteFragment injector.
     */
    @InjectedFieldSignature("mobi.garlavel.userlists.NewSubscriptionsUserListFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(NewSubscriptionsUserListFragment instance,
                                                               RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
        instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
    }

    @Override
    public void injectMembers(NewSubscriptionsUserListFragment instance) {
        // Inherited fields are filled first, in hierarchy order, so all ancestor dependencies are
        // present before any field declared on this fragment is touched.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMenuController(instance, menuControllerProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
        // Two fields share a name here, each fed by its own provider. Removing either line leaves
        // that field unset by this injector.
        NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
        injectMRenameSubscribeToFollowCriterion(instance, ownRenameSubscribeToFollowCriterionProvider.get());
        // The fragment's remaining own fields follow: profile helper, then auth session manager.
        // This order differs from the order in which their setters are declared above.
        injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
        injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    }
}
