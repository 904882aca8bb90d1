/*
 * Fills the five dependency fields of a SubscribeFragment from providers kept since construction.
 * injectMembers reads each provider once per call, sets the two shared fields through
 * ToolbarFragment_MembersInjector and the page navigator, subscribe view controller and rename
 * criterion through the static setters here. Nothing is read when the injector is created, so
 * provider failures only appear during injection.
 */
package mobi.garlavel.profile.wizard.subscribe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

@DaggerGenerated
public final class SubscribeFragment_MembersInjector implements MembersInjector<SubscribeFragment> {
    /**
     * Each injectMembers call asks these providers again; sharing of values between fragments is
     * decided by the bindings behind them.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<WizardPageNavigator> pageNavigatorProvider;
    private final Provider<SubscribeViewController> subscribeViewControllerProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

    /**
     * Stores the providers unchecked; a null one only fails when injectMembers calls get on it.
     */
    public SubscribeFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
                                             Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
                                             Provider<WizardPageNavigator> pageNavigatorProvider,
                                             Provider<SubscribeViewController> subscribeViewControllerProvider,
                                             Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.pageNavigatorProvider = pageNavigatorProvider;
        this.subscribeViewControllerProvider = subscribeViewControllerProvider;
        this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    }

    /**
     * Order of assignment: toolbar controller, view-states holder, page navigator, subscribe view
     * controller, rename criterion. If a provider throws, the earlier fields stay set and the
     * later ones are left as they were.
     */
    @Override
    public void injectMembers(final SubscribeFragment instance) {
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectPageNavigator(instance, pageNavigatorProvider.get());
        injectSubscribeViewController(instance, subscribeViewControllerProvider.get());
        injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
    }

    /**
     * Same as the constructor but typed as the MembersInjector interface.
     */
    public static MembersInjector<SubscribeFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<WizardPageNavigator> pageNavigatorProvider,
            Provider<SubscribeViewController> subscribeViewControllerProvider,
            Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
        return new SubscribeFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, pageNavigatorProvider, subscribeViewControllerProvider, renameSubscribeToFollowCriterionProvider);
    }

    /**
     * The annotation names the target field in full; the direct assignment needs that field to be
     * visible from this package.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.subscribe.SubscribeFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(SubscribeFragment instance,
                                                               RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
        instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
    }

    /**
     * Direct write of the wizard page navigator, the third value injectMembers sets.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.subscribe.SubscribeFragment.pageNavigator")
    public static void injectPageNavigator(SubscribeFragment instance,
                                           WizardPageNavigator pageNavigator) {
        instance.pageNavigator = pageNavigator;
    }

    /**
     * Direct write of the subscribe view controller; the value is stored as passed, null included.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.subscribe.SubscribeFragment.subscribeViewController")
    public static void injectSubscribeViewController(SubscribeFragment instance,
                                                     SubscribeViewController subscribeViewController) {
        instance.subscribeViewController = subscribeViewController;
    }
}
