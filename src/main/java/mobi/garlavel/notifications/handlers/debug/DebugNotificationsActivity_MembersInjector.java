/*
 * Wires a DebugNotificationsActivity after Android has created it. injectMembers hands six
 * base-class dependencies to GarlaVelActivity_MembersInjector as lazies, then sets the activity's
 * own presenter field directly. The seven providers are captured once at construction and reused
 * for every activity this injector fills. injectMembers must run before the activity reads any of
 * these fields, because until then they hold their Java defaults, which is null for these
 * reference types.
 */
package mobi.garlavel.notifications.handlers.debug;

import android.app.KeyguardManager;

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

/**
 * Fills the injectable fields of DebugNotificationsActivity, including those declared on its
 * GarlaVelActivity base. Android creates activities itself, so these are set after construction
 * instead of passed to a constructor.
 */
@DaggerGenerated
public final class DebugNotificationsActivity_MembersInjector implements MembersInjector<DebugNotificationsActivity> {
	private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
	private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
	private final Provider<CaptchaRequester> captchaRequesterProvider;
	private final Provider<SocialTokenProvider> socialTokenProviderProvider;
	private final Provider<BanPopupController> banPopupControllerProvider;
	private final Provider<KeyguardManager> keyguardManagerProvider;
	/**
	 * This is the only provider resolved eagerly in injectMembers; the other six are wrapped in
	 * DoubleCheck.lazy.
	 */
	private final Provider<DebugNotificationsPresenter> presenterProvider;

	public DebugNotificationsActivity_MembersInjector(
			Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
			Provider<RxActivityResultManager> rxActivityResultManagerProvider,
			Provider<CaptchaRequester> captchaRequesterProvider, Provider<SocialTokenProvider> socialTokenProviderProvider,
			Provider<BanPopupController> banPopupControllerProvider,
			Provider<KeyguardManager> keyguardManagerProvider,
			Provider<DebugNotificationsPresenter> presenterProvider) {
		this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
		this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
		this.captchaRequesterProvider = captchaRequesterProvider;
		this.socialTokenProviderProvider = socialTokenProviderProvider;
		this.banPopupControllerProvider = banPopupControllerProvider;
		this.keyguardManagerProvider = keyguardManagerProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(DebugNotificationsActivity instance) {
		// DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first
		// get(), and caches the result, so none of the base-class dependencies is built until the
		// activity first asks for it.
		GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
		GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
		GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
		GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
		GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
		GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
		// The presenter is resolved right away rather than lazily, so any failure in building it
		// shows up during injection instead of on first use.
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Returns the same object as the constructor, typed as the MembersInjector interface; the
	 * arguments are positional and follow the constructor's order.
	 */
	public static MembersInjector<DebugNotificationsActivity> create(
			Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
			Provider<RxActivityResultManager> rxActivityResultManagerProvider,
			Provider<CaptchaRequester> captchaRequesterProvider, Provider<SocialTokenProvider> socialTokenProviderProvider,
			Provider<BanPopupController> banPopupControllerProvider,
			Provider<KeyguardManager> keyguardManagerProvider,
			Provider<DebugNotificationsPresenter> presenterProvider) {
		return new DebugNotificationsActivity_MembersInjector(activityViewStatesHolderProvider,
				rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider,
				keyguardManagerProvider, presenterProvider);
	}

	/**
	 * The annotation records the fully qualified field this method writes. Because the assignment
	 * reaches instance.presenter directly, the field must stay visible within the package; making
	 * it private would stop this class from compiling.
	 */
	@InjectedFieldSignature("mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity.presenter")
	public static void injectPresenter(DebugNotificationsActivity instance, DebugNotificationsPresenter presenter) {
		instance.presenter = presenter;
	}
}
