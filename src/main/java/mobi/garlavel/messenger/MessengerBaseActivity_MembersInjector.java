/*
 * Dagger members injector that fills a MessengerBaseActivity after the platform has created it.
 * The constructor stores twelve providers by position, and create is a static alias for the
 * constructor. injectMembers walks the providers in constructor order. It hands the base
 * activity's dependencies to GarlaVelActivity_MembersInjector wrapped in DoubleCheck.lazy, and it
 * assigns the activity's own messenger fields through the static inject methods declared here.
 */
package mobi.garlavel.messenger;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

/**
 * Injects twelve fields. The first six belong to the GarlaVelActivity base and are passed as lazies;
 * the last six belong to this activity and are resolved right away.
 */
@DaggerGenerated
public final class MessengerBaseActivity_MembersInjector implements MembersInjector<MessengerBaseActivity> {
    private final Provider<RxActivityResultManager> activityResultManagerProvider;
    private final Provider<BannerAdController> bannerAdControllerProvider;
    private final Provider<BannerAdReportController> bannerAdReportControllerProvider;
    private final Provider<BanPopupController> banPopupControllerProvider;
    private final Provider<CaptchaRequester> captchaRequesterProvider;
    /**
     * The gallery package's ActivityResultManager, separate from the Rx manager in
     * activityResultManagerProvider. The two feed different fields: this one fills
     * mActivityResultManager, and the Rx one fills the base class's lazy field.
     */
    private final Provider<ActivityResultManager> galleryActivityResultManagerProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<KeyguardManager> keyguardManagerProvider;
    private final Provider<MessengerNavigator> messengerNavigatorProvider;
    private final Provider<MessengerToolbarHelper> toolbarHelperProvider;
    /**
     * Provider for the base activity's SocialTokenProvider. injectMembers only ever wraps it
     * lazily.
     */
    private final Provider<SocialTokenProvider> socialTokenProviderHolder;
    private final Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider;

    /**
     * Every parameter has a distinct type, so passing providers out of order fails to compile
     * rather than injecting the wrong object. The position-to-field mapping lives only in the
     * assignments below.
     */
    public MessengerBaseActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> provider, Provider<RxActivityResultManager> provider2, Provider<CaptchaRequester> provider3, Provider<SocialTokenProvider> provider4, Provider<BanPopupController> provider5, Provider<KeyguardManager> provider6, Provider<MessengerToolbarHelper> provider7, Provider<MessengerNavigator> provider8, Provider<ActivityResultManager> provider9, Provider<KeyboardController> provider10, Provider<BannerAdReportController> provider11, Provider<BannerAdController> provider12) {
        this.viewStatesHolderProvider = provider;
        this.activityResultManagerProvider = provider2;
        this.captchaRequesterProvider = provider3;
        this.socialTokenProviderHolder = provider4;
        this.banPopupControllerProvider = provider5;
        this.keyguardManagerProvider = provider6;
        this.toolbarHelperProvider = provider7;
        this.messengerNavigatorProvider = provider8;
        this.galleryActivityResultManagerProvider = provider9;
        this.keyboardControllerProvider = provider10;
        this.bannerAdReportControllerProvider = provider11;
        this.bannerAdControllerProvider = provider12;
    }

    /**
     * Receives the gallery result manager. The base class separately gets a lazy
     * RxActivityResultManager, so the activity holds both.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mActivityResultManager")
    public static void injectMActivityResultManager(MessengerBaseActivity messengerBaseActivity, ActivityResultManager activityResultManager) {
        messengerBaseActivity.mActivityResultManager = activityResultManager;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mBannerAdController")
    public static void injectMBannerAdController(MessengerBaseActivity messengerBaseActivity, BannerAdController bannerAdController) {
        messengerBaseActivity.mBannerAdController = bannerAdController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mBannerAdReportController")
    public static void injectMBannerAdReportController(MessengerBaseActivity messengerBaseActivity, BannerAdReportController bannerAdReportController) {
        messengerBaseActivity.mBannerAdReportController = bannerAdReportController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mKeyboardController")
    public static void injectMKeyboardController(MessengerBaseActivity messengerBaseActivity, KeyboardController keyboardController) {
        messengerBaseActivity.mKeyboardController = keyboardController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mMessengerNavigator")
    public static void injectMMessengerNavigator(MessengerBaseActivity messengerBaseActivity, MessengerNavigator messengerNavigator) {
        messengerBaseActivity.mMessengerNavigator = messengerNavigator;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mMessengerToolbarHelper")
    public static void injectMMessengerToolbarHelper(MessengerBaseActivity messengerBaseActivity, MessengerToolbarHelper messengerToolbarHelper) {
        messengerBaseActivity.mMessengerToolbarHelper = messengerToolbarHelper;
    }

    /**
     * Equivalent to the constructor, taking the same twelve providers in the same order.
     */
    public static MembersInjector<MessengerBaseActivity> create(Provider<ActivityViewStatesHolderImpl> provider, Provider<RxActivityResultManager> provider2, Provider<CaptchaRequester> provider3, Provider<SocialTokenProvider> provider4, Provider<BanPopupController> provider5, Provider<KeyguardManager> provider6, Provider<MessengerToolbarHelper> provider7, Provider<MessengerNavigator> provider8, Provider<ActivityResultManager> provider9, Provider<KeyboardController> provider10, Provider<BannerAdReportController> provider11, Provider<BannerAdController> provider12) {
        return new MessengerBaseActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MessengerBaseActivity messengerBaseActivity) {
        // DoubleCheck.lazy only wraps the provider. Nothing is built here: the dependency is
        // created on the first get() of the Lazy and reused after that.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(messengerBaseActivity, DoubleCheck.lazy(this.viewStatesHolderProvider));
        // Feeds the Rx manager provider, not galleryActivityResultManagerProvider, into the base
        // class's lazy result-manager field.
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(messengerBaseActivity, DoubleCheck.lazy(this.activityResultManagerProvider));
        GarlaVelActivity_MembersInjector.injectCaptchaRequester(messengerBaseActivity, DoubleCheck.lazy(this.captchaRequesterProvider));
        GarlaVelActivity_MembersInjector.injectSocialTokenProvider(messengerBaseActivity, DoubleCheck.lazy(this.socialTokenProviderHolder));
        GarlaVelActivity_MembersInjector.injectBanPopupController(messengerBaseActivity, DoubleCheck.lazy(this.banPopupControllerProvider));
        // Last of the base-class fields injected as a Lazy. None of these six providers is touched
        // until the activity calls get().
        GarlaVelActivity_MembersInjector.injectKeyguardManager(messengerBaseActivity, DoubleCheck.lazy(this.keyguardManagerProvider));
        // From here on, each provider's get() runs immediately. These six dependencies are
        // therefore created or fetched during injection, and any failure to build them shows up
        // now rather than at first use.
        injectMMessengerToolbarHelper(messengerBaseActivity, this.toolbarHelperProvider.get());
        injectMMessengerNavigator(messengerBaseActivity, this.messengerNavigatorProvider.get());
        // Uses the gallery provider. Mixing it up with activityResultManagerProvider would not
        // compile, because the field type differs.
        injectMActivityResultManager(messengerBaseActivity, this.galleryActivityResultManagerProvider.get());
        injectMKeyboardController(messengerBaseActivity, this.keyboardControllerProvider.get());
        injectMBannerAdReportController(messengerBaseActivity, this.bannerAdReportControllerProvider.get());
        injectMBannerAdController(messengerBaseActivity, this.bannerAdControllerProvider.get());
    }
}
