/*
 * Injects all field dependencies of a NewSubscribersUserListFragment after it has been
 * constructed. Eight providers are captured up front, and injectMembers resolves each one exactly
 * once per call. The order follows the hierarchy: fields handled by the ToolbarFragment injector,
 * then the CommonFeedAdapterComponent injector, then the NewUserListConcreteFragment injector,
 * then the single field declared on this fragment. Inherited fields are written through the other
 * injectors' static setters; only the fragment's own field has a setter here. Running
 * injectMembers again reassigns every field with freshly resolved values.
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
public final class NewSubscribersUserListFragment_MembersInjector implements MembersInjector<NewSubscribersUserListFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;
    /**
     * Shares the type FragmentViewStatesHolderImpl with fragmentViewStatesHolderImplProvider, but
     * the two feed different fields. Whether they hold one object or two depends on how the graph
     * binds that type.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<ReportHelper> reportHelperProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;
    private final Provider<MenuController> menuControllerProvider;
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;
    /**
     * Not interchangeable with renameSubscribeToFollowCriterionProvider. That one fills the field
     * reached through NewUserListConcreteFragment_MembersInjector; this one fills the field of the
     * same name declared on this fragment.
     */
    private final Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider;

    public NewSubscribersUserListFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider) {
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
     * This is the factory method the component calls. It only keeps references to the providers,
     * so no dependency is created until injectMembers.
     */
    public static MembersInjector<NewSubscribersUserListFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider) {
        return new NewSubscribersUserListFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, menuControllerProvider, navigationControllerProxyProvider, renameSubscribeToFollowCriterionProvider, ownRenameSubscribeToFollowCriterionProvider);
    }

    /**
     * Assigns this fragment's own mRenameSubscribeToFollowCriterion, so the field must not be
     * private. It is independent of the same-named field set by the NewUserListConcreteFragment
     * injector.
     */
    @InjectedFieldSignature("mobi.garlavel.userlists.NewSubscribersUserListFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(NewSubscribersUserListFragment instance,
                                                               RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
        instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
    }

    @Override
    public void injectMembers(NewSubscribersUserListFragment instance) {
        // Inherited fields are filled before the fragment's own field, in hierarchy order,
        // matching the order in which the classes are layered.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMenuController(instance, menuControllerProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
        // Each of these two lines targets a different field that happens to share a name, and each
        // uses its own provider. If either line is removed, that field is no longer set by this
        // injector.
        NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
        injectMRenameSubscribeToFollowCriterion(instance, ownRenameSubscribeToFollowCriterionProvider.get());
    }
}
