/*
 * Builds ExoAVContentViewController objects for Dagger in the same way as the other factory here,
 * but with 28 providers. These include MediaCacheManager, AudioController, SoundController,
 * SingleExoPlayerPresenter and GarlaVelAppExperimentsHelper. The constructor stores the providers.
 * get() queries each one once, in order, and hands the results to newInstance, which calls the
 * @Inject constructor of ExoAVContentViewController. The factory keeps nothing but these final
 * providers, so every get() call resolves its dependencies again and produces a new controller.
 * The order of arguments across get(), newInstance and the controller constructor must stay
 * aligned position by position.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.audio.AudioController;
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
 * Implements dagger.internal.Factory, so it can stand in wherever a Provider of
 * ExoAVContentViewController is required. Each get() call returns a separate controller instance.
 */
@DaggerGenerated
public final class ExoAVContentViewController_Factory implements Factory<ExoAVContentViewController> {
  /**
   * Each field holds a deferred source for one constructor argument. Nothing is looked up until
   * get() runs.
   */
  private final Provider<GalleryViewItemEventListener> eventListenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  private final Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  /**
   * This field holds a Provider of TrackingValueProvider even though its name drops the Provider
   * suffix used by every other field; get() unwraps it with trackingValueProvider.get().
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  /**
   * Supplies the AudioController that the controller registers its volume listener with. The
   * controller keeps the value it receives and does not query this provider itself.
   */
  private final Provider<AudioController> audioControllerProvider;

  /**
   * Supplies the SoundController whose setting the controller reads and writes for the sound
   * toggle.
   */
  private final Provider<SoundController> soundControllerProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  /**
   * Supplies the experiments helper, which the controller does not keep; it passes the helper
   * straight on to its superclass.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<SecretMemeManager> secretMemeManagerProvider;

  /**
   * Stores the 28 providers as given, with no checks. A null provider causes a
   * NullPointerException only when get() calls it, before any controller has been constructed.
   */
  public ExoAVContentViewController_Factory(Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // Each assignment binds a constructor argument to the field of the same name. Because several
    // providers share no type, a mismatch would fail to compile; a swap between two providers of
    // the same type would not.
    this.eventListenerProvider = eventListenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.singleExoPlayerPresenterProvider = singleExoPlayerPresenterProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.contentDataProvider = contentDataProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.secretMemeManagerProvider = secretMemeManagerProvider;
  }

  /**
   * The providers are queried left to right, as written. If one throws, the providers after it are
   * not queried and newInstance is not called.
   */
  @Override
  public ExoAVContentViewController get() {
    // The position of each value must match newInstance. For example, innerAnalyticProvider.get()
    // comes tenth and overlayControllerProvider.get() eleventh, unlike the Youtube factory, where
    // overlayController comes before innerAnalytic. Each factory follows its own controller's
    // constructor.
    return newInstance(eventListenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), gestureListenerProvider.get(), innerAnalyticProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), trackingValueProvider.get(), mediaCacheManagerProvider.get(), audioControllerProvider.get(), soundControllerProvider.get(), pagerScrollNotifierProvider.get(), singleExoPlayerPresenterProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), contentDataProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), contentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get(), experimentsHelperProvider.get(), secretMemeManagerProvider.get());
  }

  /**
   * Static route to the constructor that takes the same 28 providers in the same order. Each call
   * returns a new factory, with no caching or validation added.
   */
  public static ExoAVContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // Passes the providers through unchanged. Any reordering here must match the constructor's
    // parameter list, or values of the same type could land in the wrong slot without a compile
    // error.
    return new ExoAVContentViewController_Factory(eventListenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, gestureListenerProvider, innerAnalyticProvider, overlayControllerProvider, adapterItemDelegateProvider, trackingValueProvider, mediaCacheManagerProvider, audioControllerProvider, soundControllerProvider, pagerScrollNotifierProvider, singleExoPlayerPresenterProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, contentDataProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, contentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider, experimentsHelperProvider, secretMemeManagerProvider);
  }

  /**
   * Builds a controller from values the caller already holds, bypassing providers. get() delegates
   * here, so this is the only place the factory calls the controller constructor.
   */
  public static ExoAVContentViewController newInstance(GalleryViewItemEventListener eventListener,
      GalleryFragment fragment, FragmentActivity activity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      SubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener gestureListener, InnerAnalytic innerAnalytic,
      OverlayController overlayController, AdapterItemDelegate adapterItemDelegate,
      TrackingValueProvider trackingValueProvider, MediaCacheManager mediaCacheManager,
      AudioController audioController, SoundController soundController,
      PagerScrollNotifier pagerScrollNotifier, SingleExoPlayerPresenter singleExoPlayerPresenter,
      BlurItemControllerFactory blurItemControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory, GalleryContentData galleryContentData,
      HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController galleryContentController, VerticalFeedCriterion criterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper, SecretMemeManager secretMemeManager) {
    // Passes the values positionally in the controller constructor's order. The controller then
    // reorders some of them for its superclass, for example moving trackingValueProvider ahead of
    // overlayController, and keeps audioController and soundController for itself. That reordering
    // happens inside the controller, not here.
    return new ExoAVContentViewController(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, gestureListener, innerAnalytic, overlayController, adapterItemDelegate, trackingValueProvider, mediaCacheManager, audioController, soundController, pagerScrollNotifier, singleExoPlayerPresenter, blurItemControllerFactory, thumbDecoratorFactory, galleryContentData, headerActionsPresenter, forceUpdateCriterion, galleryContentController, criterion, withoutThumbnailsVideoCriterion, experimentsHelper, secretMemeManager);
  }
}
