/*
 * Assigns a WizardActivity's dependencies after the activity object already exists. The
 * constructor or create() stores seven providers, and injectMembers later pulls from them to fill
 * fields. Five values reach the base-class injector's static setters as Dagger Lazy wrappers, so
 * those objects are built only when the activity first asks for them. The last two are obtained
 * eagerly with get() and assigned directly. The static inject methods can also be called on their
 * own to set a single field.
 */
package mobi.garlavel.profile.wizard;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

/**
 * Fills WizardActivity's injected fields, both those declared on the GarlaVelActivity base and its
 * own two, from the providers passed in at creation. Base-class fields are set first, then the
 * subclass fields.
 */
@DaggerGenerated
public final class WizardActivity_MembersInjector implements MembersInjector<WizardActivity> {
    /**
     * One provider per injected field, kept for the life of this injector. Each injectMembers call
     * consults them again, so whether two activities share an object depends on how each provider
     * behaves.
     */
    private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolder;
    private final Provider<RxActivityResultManager> rxActivityResultManager;
    private final Provider<CaptchaRequester> captchaRequester;
    private final Provider<SocialTokenProvider> socialTokenProvider;
    private final Provider<BanPopupController> banPopupController;
    private final Provider<ActivityResultManager> activityResultManager;
    private final Provider<RootNavigationController> rootNavigationController;

    public WizardActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolder, Provider<RxActivityResultManager> rxActivityResultManager, Provider<CaptchaRequester> captchaRequester, Provider<SocialTokenProvider> socialTokenProvider, Provider<BanPopupController> banPopupController, Provider<ActivityResultManager> activityResultManager, Provider<RootNavigationController> rootNavigationController) {
        this.activityViewStatesHolder = activityViewStatesHolder;
        this.rxActivityResultManager = rxActivityResultManager;
        this.captchaRequester = captchaRequester;
        this.socialTokenProvider = socialTokenProvider;
        this.banPopupController = banPopupController;
        this.activityResultManager = activityResultManager;
        this.rootNavigationController = rootNavigationController;
    }

    /**
     * Equivalent to the constructor. The seven arguments are positional and several share no type
     * with their neighbours, so the order must match the field order above.
     */
    public static MembersInjector<WizardActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolder, Provider<RxActivityResultManager> rxActivityResultManager, Provider<CaptchaRequester> captchaRequester, Provider<SocialTokenProvider> socialTokenProvider, Provider<BanPopupController> banPopupController, Provider<ActivityResultManager> activityResultManager, Provider<RootNavigationController> rootNavigationController) {
        return new WizardActivity_MembersInjector(activityViewStatesHolder, rxActivityResultManager, captchaRequester, socialTokenProvider, banPopupController, activityResultManager, rootNavigationController);
    }

    @Override
    public void injectMembers(WizardActivity instance) {
        // DoubleCheck.lazy wraps the provider so its get() runs at most once per Lazy, on first
        // use, and the result is then cached. A fresh Lazy is made on every injectMembers call, so
        // each activity instance gets its own wrapper.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolder));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManager));
        GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequester));
        GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
        GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupController));
        // Unlike the base-class fields, these two are resolved right now. Any cost or exception
        // from building them therefore happens during injection, not on first access.
        injectActivityResultManager(instance, activityResultManager.get());
        injectRootNavigationController(instance, rootNavigationController.get());
    }

    /**
     * A plain field write with no null check. The annotation names the exact field this setter
     * targets.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardActivity.activityResultManager")
    public static void injectActivityResultManager(WizardActivity instance,
            ActivityResultManager activityResultManager) {
        instance.activityResultManager = activityResultManager;
    }

    @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardActivity.rootNavigationController")
    public static void injectRootNavigationController(WizardActivity instance,
            RootNavigationController rootNavigationController) {
        instance.rootNavigationController = rootNavigationController;
    }
}
