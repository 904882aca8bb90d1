/*
 * Fills TagsEditActivity's injectable fields from eight stored providers. injectMembers wraps each
 * of the six providers for GarlaVelActivity fields in DoubleCheck.lazy, so those objects are
 * created on first use and then reused by that activity. RecentTagHelper and
 * GarlaVelAppFeaturesHelper are fetched right away with get(). The activity's onCreate reads both
 * of these eager fields, so injection must run before it.
 */
package mobi.garlavel.gallery.explore.tag;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.orm.RecentTagHelper;

/**
 * Dagger field injector for TagsEditActivity. GarlaVelActivity fields are filled first, then this
 * class's own fields.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsEditActivity_MembersInjector implements MembersInjector<TagsEditActivity> {
  // The first six providers back GarlaVelActivity fields that are resolved lazily.
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<RecentTagHelper> recentTagHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  // Stores the providers without reading them; the order must match create.
  public TagsEditActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<RecentTagHelper> recentTagHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.recentTagHelperProvider = recentTagHelperProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  // Static factory taking the same parameters in the same order as the constructor.
  public static MembersInjector<TagsEditActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<RecentTagHelper> recentTagHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new TagsEditActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, recentTagHelperProvider, appFeaturesHelperProvider);
  }

  @Override
  public void injectMembers(TagsEditActivity instance) {
    // Each call makes a new Lazy for this activity instance, so a cached value is not shared with
    // other activities through this wrapper.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Resolved at injection time rather than lazily, so these must be available when the activity
    // is injected.
    injectMRecentTagHelper(instance, recentTagHelperProvider.get());
    injectMAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
  }

  // Direct assignment requires the field to be non-private; the injector shares its package.
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.tag.TagsEditActivity.mRecentTagHelper")
  public static void injectMRecentTagHelper(TagsEditActivity instance,
      RecentTagHelper mRecentTagHelper) {
    instance.mRecentTagHelper = mRecentTagHelper;
  }

  // Same direct assignment as above, for the feature helper that supplies the tag limit.
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.tag.TagsEditActivity.mAppFeaturesHelper")
  public static void injectMAppFeaturesHelper(TagsEditActivity instance,
      GarlaVelAppFeaturesHelper mAppFeaturesHelper) {
    instance.mAppFeaturesHelper = mAppFeaturesHelper;
  }
}
