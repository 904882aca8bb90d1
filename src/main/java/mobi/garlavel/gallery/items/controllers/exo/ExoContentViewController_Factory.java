/*
 * Builds ExoContentViewController instances from 26 providers, one for each constructor parameter,
 * in the same order as the controller's constructor. The constructor and the static create only
 * store the providers. Nothing is resolved until get() is called. get() asks every provider for a
 * value and hands them to newInstance, which calls the controller's constructor directly. Each
 * get() therefore produces a new controller, and that controller's constructor calls init on the
 * SingleExoPlayerPresenter it receives.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SingleExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;

/**
 * Implements the Factory interface, so callers holding a Provider<ExoContentViewController> get a
 * freshly built controller from each get().
 */
@DaggerGenerated
public final class ExoContentViewController_Factory implements Factory<ExoContentViewController> {
  /**
   * First of 26 provider fields. Their declaration order matches the order in which get() resolves
   * them and passes them to newInstance.
   */
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  /**
   * Supplies the FragmentActivity that the controller forwards to its superclass.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  /**
   * The instance it returns is passed to the controller's superclass and also kept by the
   * controller to show and hide the thumbnail.
   */
  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider;

  private final Provider<SubscribeButtonViewController> subscribeButtonControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  /**
   * The controller reads the returned notifier when a video freezes, to avoid resuming playback
   * during a scroll.
   */
  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  /**
   * The presenter it returns has init called on it by the controller's constructor, which
   * registers the player callbacks.
   */
  private final Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * The controller consults the returned criterion in attach, detach and on first frame to decide
   * whether to touch the thumbnail.
   */
  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Last provider, matching the controller constructor's final parameter.
   */
  private final Provider<SecretMemeManager> secretMemeManagerProvider;

  /**
   * Providers are only stored, not called. A null provider would surface as a NullPointerException
   * at the first get(), not here.
   */
  public ExoContentViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // Each assignment pairs a parameter with the field of the same name. No value is fetched or
    // checked at construction.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderCriterionProvider = authorHeaderCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadObservableProvider = contentDownloadObservableProvider;
    this.subscribeButtonControllerProvider = subscribeButtonControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.singleExoPlayerPresenterProvider = singleExoPlayerPresenterProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.contentDataProvider = contentDataProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsCriterionProvider = withoutThumbnailsCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.secretMemeManagerProvider = secretMemeManagerProvider;
  }

  /**
   * Every call resolves all 26 providers again. Whether two controllers share a dependency depends
   * only on what each provider returns.
   */
  @Override
  public ExoContentViewController get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order
    // before the controller is constructed.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadObservableProvider.get(), subscribeButtonControllerProvider.get(), gestureListenerProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), mediaCacheManagerProvider.get(), pagerScrollNotifierProvider.get(), singleExoPlayerPresenterProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), contentDataProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), contentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsCriterionProvider.get(), experimentsHelperProvider.get(), secretMemeManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same 26 providers in the same order.
   */
  public static ExoContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // Forwards the providers unchanged to the constructor.
    return new ExoContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadObservableProvider, subscribeButtonControllerProvider, gestureListenerProvider, innerAnalyticProvider, trackingValueProvider, overlayControllerProvider, adapterItemDelegateProvider, mediaCacheManagerProvider, pagerScrollNotifierProvider, singleExoPlayerPresenterProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, contentDataProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, contentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsCriterionProvider, experimentsHelperProvider, secretMemeManagerProvider);
  }

  /**
   * Builds a controller from values already in hand, with no providers involved. get() delegates
   * here after resolving its providers.
   */
  public static ExoContentViewController newInstance(GalleryViewItemEventListener eventListener,
      GalleryFragment galleryFragment, FragmentActivity fragmentActivity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager galleryAnalyticsEventsManager,
      ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      SubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener augmentedGestureListener, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, OverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, MediaCacheManager mediaCacheManager,
      PagerScrollNotifier pagerScrollNotifier, SingleExoPlayerPresenter playerPresenter,
      BlurItemControllerFactory blurItemControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory, GalleryContentData galleryContentData,
      HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController contentController, VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper, SecretMemeManager secretMemeManager) {
    // Arguments are forwarded by position. Every parameter type differs, so any ordering mismatch
    // with the controller's constructor fails to compile instead of silently swapping values.
    return new ExoContentViewController(eventListener, galleryFragment, fragmentActivity, authorHeaderTypeCriterion, galleryAnalyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, augmentedGestureListener, innerAnalytic, trackingValueProvider, overlayController, adapterItemDelegate, mediaCacheManager, pagerScrollNotifier, playerPresenter, blurItemControllerFactory, thumbDecoratorFactory, galleryContentData, headerActionsPresenter, forceUpdateCriterion, contentController, verticalFeedCriterion, withoutThumbnailsCriterion, experimentsHelper, secretMemeManager);
  }
}
