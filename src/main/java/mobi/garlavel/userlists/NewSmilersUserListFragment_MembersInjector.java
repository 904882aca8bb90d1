/*
 * Injects all field dependencies of a NewSmilersUserListFragment once the fragment instance
 * exists. The constructor stores eight providers, one per assignment, and injectMembers resolves
 * each of them once per call. Assignments follow the class hierarchy: first the ToolbarFragment
 * injector's fields, then the CommonFeedAdapterComponent injector's, then the
 * NewUserListConcreteFragment injector's, and finally the one field declared on this fragment
 * itself. Only that final field gets a static setter in this class. A repeated injectMembers call
 * replaces every assigned value with a newly resolved one.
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
public final class NewSmilersUserListFragment_MembersInjector implements MembersInjector<NewSmilersUserListFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;
    /**
     * This provider and fragmentViewStatesHolderImplProvider have the same type but target
     * different fields, one from the toolbar injector and one from the feed adapter injector.
     * Whether the two resolve to one shared object is decided by the graph's binding.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<ReportHelper> reportHelperProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;
    private final Provider<MenuController> menuControllerProvider;
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;
    /**
     * Separate from renameSubscribeToFollowCriterionProvider. That one supplies the field set via
     * NewUserListConcreteFragment_MembersInjector; this one supplies the same-named field declared
     * on this fragment.
     */
    private final Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider;

    public NewSmilersUserListFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider) {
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
     * The component calls this to obtain the injector. Storing the providers triggers no
     * resolution; values are fetched only inside injectMembers.
     */
    public static MembersInjector<NewSmilersUserListFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<ReportHelper> reportHelperProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider, Provider<MenuController> menuControllerProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider, Provider<RenameSubscribeToFollowCriterion> ownRenameSubscribeToFollowCriterionProvider) {
        return new NewSmilersUserListFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, menuControllerProvider, navigationControllerProxyProvider, renameSubscribeToFollowCriterionProvider, ownRenameSubscribeToFollowCriterionProvider);
    }

    /**
     * Writes the fragment's own mRenameSubscribeToFollowCriterion field directly, so the field
     * must be reachable from this package. It is a distinct field from the identically named one
     * further up the hierarchy.
     */
    @InjectedFieldSignature("mobi.garlavel.userlists.NewSmilersUserListFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(NewSmilersUserListFragment instance,
                                                               RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
        instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
    }

    @Override
    public void injectMembers(NewSmilersUserListFragment instance) {
        // Ancestor fields come first, in hierarchy order, so the fragment's own field is assigned
        // only after all inherited dependencies are set.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMenuController(instance, menuControllerProvider.get());
        NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
        // Two fields with the same name are filled here, each from its own provider. Dropping one
        // line would leave that field unset by this injector.
        NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
        injectMRenameSubscribeToFollowCriterion(instance, ownRenameSubscribeToFollowCriterionProvider.get());
    }
}
