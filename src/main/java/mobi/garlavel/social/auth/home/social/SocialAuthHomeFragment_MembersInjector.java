/*
 * Fills the injectable fields of a SocialAuthHomeFragment from five providers. injectMembers
 * resolves each provider once per call and writes the results in a fixed order: first the toolbar
 * controller and the view-states holder, through NewToolbarFragment_MembersInjector, then the auth
 * result controller, the social buttons presenter and the close button presenter, through the
 * static setters here. The static inject methods assign the fragment's fields directly, so those
 * fields cannot be private. Each setter can also be called on its own to set a single field.
 */
package mobi.garlavel.social.auth.home.social;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.social.auth.home.ab.RealAuthResultController;

@DaggerGenerated
public final class SocialAuthHomeFragment_MembersInjector implements MembersInjector<SocialAuthHomeFragment> {
    /**
     * Providers are only stored here and nothing is resolved until injectMembers runs, so each
     * injection gets whatever its provider returns at that moment.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;
    private final Provider<RealAuthResultController> authResultControllerProvider;
    private final Provider<SocialButtonsPresenter> socialButtonsPresenterProvider;
    private final Provider<CloseButtonPresenter> closeButtonPresenterProvider;

    public SocialAuthHomeFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<RealAuthResultController> authResultControllerProvider,
            Provider<SocialButtonsPresenter> socialButtonsPresenterProvider,
            Provider<CloseButtonPresenter> closeButtonPresenterProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.authResultControllerProvider = authResultControllerProvider;
        this.socialButtonsPresenterProvider = socialButtonsPresenterProvider;
        this.closeButtonPresenterProvider = closeButtonPresenterProvider;
    }

    @Override
    public void injectMembers(SocialAuthHomeFragment instance) {
        // The toolbar controller and view-states holder are set by the static helpers of
        // NewToolbarFragment_MembersInjector, which this class reuses instead of writing those
        // fields itself. They are assigned before the three fields below.
        NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        injectAuthResultController(instance, authResultControllerProvider.get());
        injectSocialButtonsPresenter(instance, socialButtonsPresenterProvider.get());
        injectCloseButtonPresenter(instance, closeButtonPresenterProvider.get());
    }

    /**
     * Wraps the five providers without calling any of them. The argument order must match the
     * constructor; because all five types differ, a swapped pair fails to compile.
     */
    public static MembersInjector<SocialAuthHomeFragment> create(Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<RealAuthResultController> authResultControllerProvider,
            Provider<SocialButtonsPresenter> socialButtonsPresenterProvider,
            Provider<CloseButtonPresenter> closeButtonPresenterProvider) {
        return new SocialAuthHomeFragment_MembersInjector(
                toolbarControllerProvider,
                viewStatesHolderProvider,
                authResultControllerProvider,
                socialButtonsPresenterProvider,
                closeButtonPresenterProvider);
    }

    /**
     * The annotation records the fully qualified field this setter writes. The assignment
     * overwrites any previous value and does not check the argument for null.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment.authResultController")
    public static void injectAuthResultController(SocialAuthHomeFragment instance,
            RealAuthResultController authResultController) {
        instance.authResultController = authResultController;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment.closeButtonPresenter")
    public static void injectCloseButtonPresenter(SocialAuthHomeFragment instance,
            CloseButtonPresenter closeButtonPresenter) {
        instance.closeButtonPresenter = closeButtonPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment.socialButtonsPresenter")
    public static void injectSocialButtonsPresenter(SocialAuthHomeFragment instance,
            SocialButtonsPresenter socialButtonsPresenter) {
        instance.socialButtonsPresenter = socialButtonsPresenter;
    }
}
