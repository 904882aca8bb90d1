/*
 * Injects seven dependencies into BanMonoGalleryActivity. The providers are held in fields, and
 * injectMembers reads each one on every call. GarlaVelActivity's injector sets the fields
 * inherited from that class, then this class sets its own two. Each call builds new Lazy wrappers,
 * so cached values are never shared between activity instances. A dependency behind a Lazy is only
 * built when the activity first calls get() on it.
 */
package mobi.garlavel.bans.user;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * Sets the injected fields of BanMonoGalleryActivity. Fields from GarlaVelActivity are wrapped
 * lazily, while the fields declared here are resolved at once.
 */
@DaggerGenerated
public final class BanMonoGalleryActivity_MembersInjector implements MembersInjector<BanMonoGalleryActivity> {
  private final Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  public BanMonoGalleryActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
  }

  /**
   * Same as the constructor. This is the entry point a component uses to get the injector.
   */
  public static MembersInjector<BanMonoGalleryActivity> create(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    return new BanMonoGalleryActivity_MembersInjector(viewStatesHolderProvider, activityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, verticalFeedCriterionProvider, horizontalFeedCriterionProvider);
  }

  @Override
  public void injectMembers(BanMonoGalleryActivity instance) {
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and returns the cached
    // value after that, under a lock so concurrent first calls still build one instance.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(viewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(activityResultManagerProvider));
    // Although these setter names lack the Lazy suffix, they receive a Lazy wrapper just like the
    // two above.
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // These are resolved during injection, so a failure building either criterion surfaces here
    // rather than at first use.
    injectVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
    injectHorizontalFeedCriterion(instance, horizontalFeedCriterionProvider.get());
  }

  /**
   * The annotation names the field written. It must be non-private because it is assigned
   * directly.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.user.BanMonoGalleryActivity.verticalFeedCriterion")
  public static void injectVerticalFeedCriterion(BanMonoGalleryActivity instance,
      VerticalFeedCriterion verticalFeedCriterion) {
    instance.verticalFeedCriterion = verticalFeedCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.bans.user.BanMonoGalleryActivity.horizontalFeedCriterion")
  public static void injectHorizontalFeedCriterion(BanMonoGalleryActivity instance,
      HorizontalFeedCriterion horizontalFeedCriterion) {
    instance.horizontalFeedCriterion = horizontalFeedCriterion;
  }
}
