/*
 * Dagger factory for GifContentViewController. It holds twenty-three Providers, one for each
 * constructor parameter. get() resolves every provider exactly once per call and passes the values
 * to newInstance in constructor order, so each call returns a new controller. Whether the
 * dependencies are shared between controllers depends on how each binding is scoped, not on this
 * factory. create() only stores the providers, and newInstance() builds the controller from values
 * that are already resolved.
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

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GifContentViewController_Factory implements Factory<GifContentViewController> {
  // Field order matches the constructor parameter order, and get(), create() and newInstance() all
  // depend on that order.
  private final Provider<GalleryViewItemEventListener> eventListenerProvider;

  private final Provider<GalleryFragment> galleryFragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  private final Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider;

  // These providers follow the same one-to-one rule as the rest.
  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  // This field breaks the naming pattern of the others. It holds the Provider for the
  // TrackingValueProvider parameter.
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryContentData> galleryContentDataProvider;

  // Each get() passes one resolved BlurItemControllerFactory. The blur controllers inside it are
  // still created lazily by that factory.
  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GalleryContentController> galleryContentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  // The last provider feeds the controller's last constructor parameter.
  private final Provider<SecretMemeManager> secretMemeManagerProvider;

  public GifContentViewController_Factory(Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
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
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // The constructor only stores the providers. No dependency is built until get() is called.
    this.eventListenerProvider = eventListenerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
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
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
    this.secretMemeManagerProvider = secretMemeManagerProvider;
  }

  @Override
  public GifContentViewController get() {
    // Provider.get() is called once for each of the twenty-three arguments, from left to right. If
    // one throws, the controller is not built and the exception reaches the caller.
    return newInstance(eventListenerProvider.get(), galleryFragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), gestureListenerProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), galleryContentDataProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), pagerScrollNotifierProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get(), secretMemeManagerProvider.get());
  }

  public static GifContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider, Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    // Builds a factory that resolves nothing until its get() is called.
    return new GifContentViewController_Factory(eventListenerProvider, galleryFragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, gestureListenerProvider, overlayControllerProvider, adapterItemDelegateProvider, innerAnalyticProvider, trackingValueProvider, galleryContentDataProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, pagerScrollNotifierProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider, secretMemeManagerProvider);
  }

  public static GifContentViewController newInstance(GalleryViewItemEventListener eventListener,
      GalleryFragment galleryFragment, FragmentActivity activity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      SubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener gestureListener, OverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, GalleryContentData galleryContentData,
      BlurItemControllerFactory blurItemControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory, PagerScrollNotifier pagerScrollNotifier,
      HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
      SecretMemeManager secretMemeManager) {
    // Passes the arguments straight to the GifContentViewController constructor in declared order.
    // A swap between two parameters of the same type would not be caught at compile time.
    return new GifContentViewController(eventListener, galleryFragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, galleryContentData, blurItemControllerFactory, thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion, secretMemeManager);
  }
}
