/*
 * Builds YoutubeVideoContentViewController objects for Dagger. The constructor keeps one
 * javax.inject.Provider for each of the controller's 24 dependencies. get() asks every provider
 * for a value and hands the values, in a fixed order, to newInstance, which calls the controller
 * constructor. The factory keeps no state other than these final providers. Each get() therefore
 * resolves its dependencies again and returns a new controller; whether two controllers share a
 * dependency depends only on how that provider behaves. create() is a static route to the same
 * constructor.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GallerySnackViewer;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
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
 * Implements dagger.internal.Factory, so code that needs a YoutubeVideoContentViewController can
 * depend on this object as a Provider and call get() each time it wants one.
 */
@DaggerGenerated
public final class YoutubeVideoContentViewController_Factory implements Factory<YoutubeVideoContentViewController> {
  /**
   * Providers are stored instead of resolved values so that lookup is deferred until get() runs,
   * and so that a fresh lookup happens for every controller built.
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

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * This field holds a Provider of TrackingValueProvider even though its name lacks the Provider
   * suffix that the other fields use; get() calls trackingValueProvider.get() to obtain the
   * TrackingValueProvider itself.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GallerySnackViewer> snackViewerProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  private final Provider<SecretMemeManager> secretMemeManagerProvider;

  /**
   * Stores each provider exactly as passed, with no checks. A null provider is only noticed when
   * get() dereferences it and throws a NullPointerException. At that point no controller has been
   * created.
   */
  public YoutubeVideoContentViewController_Factory(
      Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // The assignments bind each constructor argument to the field of the same name. Swapping two
    // providers of the same type here would compile but would feed the wrong dependency into the
    // controller.
    this.eventListenerProvider = eventListenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.snackViewerProvider = snackViewerProvider;
    this.contentDataProvider = contentDataProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
    this.secretMemeManagerProvider = secretMemeManagerProvider;
  }

  /**
   * Java evaluates the argument list left to right, so the providers are queried in the order
   * written. If any provider throws, the providers after it are not queried and newInstance is
   * never called.
   */
  @Override
  public YoutubeVideoContentViewController get() {
    // Argument positions must match the parameter list of newInstance. For example,
    // overlayControllerProvider.get() is the tenth value and lands in the overlayController
    // parameter because newInstance declares that parameter tenth.
    return newInstance(eventListenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), gestureListenerProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), snackViewerProvider.get(), contentDataProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), pagerScrollNotifierProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), contentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get(), secretMemeManagerProvider.get());
  }

  /**
   * Static construction route that takes the same 24 providers in the same order as the
   * constructor and passes them straight through. It adds no validation, caching or scoping of its
   * own.
   */
  public static YoutubeVideoContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // Wraps the providers in a new factory on every call. Two create() calls with the same
    // providers therefore give two separate factory objects that build controllers independently.
    return new YoutubeVideoContentViewController_Factory(eventListenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, gestureListenerProvider, overlayControllerProvider, adapterItemDelegateProvider, innerAnalyticProvider, trackingValueProvider, snackViewerProvider, contentDataProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, pagerScrollNotifierProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, contentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider, secretMemeManagerProvider);
  }

  /**
   * Builds a controller from concrete dependencies instead of providers. It is meant for callers
   * that already hold every value. get() also funnels through here, so it is the single place
   * where the factory reaches the controller constructor.
   */
  public static YoutubeVideoContentViewController newInstance(
      GalleryViewItemEventListener eventListener, GalleryFragment fragment,
      FragmentActivity activity, AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      SubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener gestureListener, OverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, GallerySnackViewer snackViewer,
      GalleryContentData contentData, BlurItemControllerFactory blurItemControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory, PagerScrollNotifier pagerScrollNotifier,
      HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController contentController, VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
      SecretMemeManager secretMemeManager) {
    // Passes the values positionally. The parameter order (overlayController, adapterItemDelegate,
    // innerAnalytic, trackingValueProvider, snackViewer, contentData and so on) is that of the
    // controller constructor, so any change there must be mirrored in this list.
    return new YoutubeVideoContentViewController(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, snackViewer, contentData, blurItemControllerFactory, thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, contentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion, secretMemeManager);
  }
}
