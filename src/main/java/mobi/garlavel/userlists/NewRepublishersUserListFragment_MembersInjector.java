/*
 * Injects all field dependencies of a NewRepublishersUserListFragment after the fragment has been
 * created. Eight providers are stored at construction, and injectMembers resolves each exactly
 * once per call. Fields go in hierarchy order: first those handled by the ToolbarFragment
 * injector, then the CommonFeedAdapterComponent injector, then the NewUserListConcreteFragment
 * injector, and last the one field declared on this fragment. Only that last field has its static
 * setter in this class; the others reuse setters from the other injectors. Calling injectMembers
 * again overwrites all eight assignments with freshly resolved values.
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

@DaggerGenerated
public final class NewRepublishersUserListFragment_MembersInjector implements MembersInjector<NewRepublishersUserListFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;
    /**
     * fragmentViewStatesHolderProvider and fragmentViewStatesHolderImplProvider share the type
     * FragmentViewStatesHolderImpl but fill two different fields. Whether both fields end up
     * holding the same object depends on how that type is bound in the graph.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<ReportHelper> reportHelperProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;
    private final Provider<MenuController> menuControllerProvider;
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;
    /**
     * Kept apart from renameSubscribeToFollowCriterionProvider above. That one fills the field
     * reached through NewUserListConcreteFragment_MembersInjector; this one fills the same-named
     * field declared on this fragment.
     */
    private final Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider;

    public NewRepublishersUserListFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.reportHelperProvider = reportHelperProvider;
        this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
        this.menuControllerProvider = menuControllerProvider;
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
        this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
        this.ownRenameSubscribeToFollowCriterionProvider = ownRenameSubscribeToFollowCriterionProvider;
    }

    /**
     * This is the entry point the component uses. It only stores the providers, so nothing is
     * resolved until injectMembers runs.
     */
    public static MembersInjector<NewRepublishersUserListFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider) {
        return new NewRepublishersUserListFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, menuControllerProvider, navigationControllerProxyProvider, renameSubscribeToFollowCriterionProvider, ownRenameSubscribeToFollowCriterionProvider);
    }

    /**
     * Assigns this fragment's own mRenameSubscribeToFollowCriterion directly, which requires the
     * field not to be private. This field is separate from the same-named one set through
     * NewUserListConcreteFragment_MembersInjector.
     */
    @InjectedFieldSignature("mobi.garlavel.userlists.NewRepublishersUserListFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(NewRepublishersUserListFragment instance,
                                                               RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
        instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
    }

    @Override
    public void injectMembers(NewRepublishersUserListFragment instance) {
        // Inherited fields are set before the fragment's own field, so by the last assignment
        // every ancestor dependency is already in place.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMenuController(instance, menuControllerProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
        // These two lines fill two fields that share a name, each from its own provider. Removing
        // either line leaves one of them unset by this injector.
        NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
        injectMRenameSubscribeToFollowCriterion(instance, ownRenameSubscribeToFollowCriterionProvider.get());
    }
}
