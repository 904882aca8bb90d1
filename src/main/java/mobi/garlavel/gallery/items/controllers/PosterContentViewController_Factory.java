/*
 * Builds PosterContentViewController instances for dependency injection. It holds one
 * javax.inject.Provider for each of the controller's twenty-four constructor parameters. Each call
 * to get asks every provider for a value and passes the results, in constructor order, to
 * newInstance, which invokes the controller constructor directly. create is a static shortcut for
 * the constructor. Nothing is cached between calls, so each get yields a new controller; whether
 * the dependencies it receives are shared depends on how each provider behaves, not on this class.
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
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;

/**
 * The class keeps only final provider references and no other state, so one factory instance can
 * be shared and its get called any number of times.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PosterContentViewController_Factory implements Factory<PosterContentViewController> {
  // Each field mirrors one constructor parameter of the controller, and the field order matches
  // the order in which get reads them and newInstance passes them on.
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  // Supplies the GalleryFragment that the base content controller later asks to find content by
  // id.
  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  private final Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AugmentedGestureListener> augmentedGestureListenerProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  // Despite its name, this field is the javax.inject.Provider whose get returns a
  // TrackingValueProvider, not the tracking value provider itself.
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryContentData> galleryContentDataProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  // Supplies the notifier on which the base content controller registers its scroll bridge during
  // attach and unregisters it during detach.
  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  // Wraps the Provider type nested in PosterImagePresenter; calling get on this field returns that
  // nested provider, which the controller keeps and later calls with a loaded image to build a
  // presenter.
  private final Provider<PosterImagePresenter.Provider> posterImagePresenterProviderProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  // Supplies the controller that receives the content-scroll and central-page callbacks from the
  // base class bridge.
  private final Provider<GalleryContentController> galleryContentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  private final Provider<SecretMemeManager> secretMemeManagerProvider;

  // Only stores the providers; none is called here, so every dependency is resolved on each get
  // rather than once when the factory is built.
  public PosterContentViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> augmentedGestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImagePresenter.Provider> posterImagePresenterProviderProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.augmentedGestureListenerProvider = augmentedGestureListenerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.posterImagePresenterProviderProvider = posterImagePresenterProviderProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
    this.secretMemeManagerProvider = secretMemeManagerProvider;
  }

  // Does the same as the constructor, exposed as a static method; its parameter list must stay in
  // step with both the constructor and the controller's own parameter list.
  public static PosterContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> augmentedGestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImagePresenter.Provider> posterImagePresenterProviderProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    return new PosterContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, augmentedGestureListenerProvider, overlayControllerProvider, adapterItemDelegateProvider, innerAnalyticProvider, trackingValueProvider, galleryContentDataProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, pagerScrollNotifierProvider, posterImagePresenterProviderProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider, secretMemeManagerProvider);
  }

  // Passes its arguments straight to the constructor in the same order; gestureListener is the
  // AugmentedGestureListener and deletedFactory is the ThumbDecoratorFactory. The image presenter
  // provider sits eighteenth, after the pager scroll notifier, because the controller constructor
  // takes it there, even though the controller keeps it for itself rather than passing it on to
  // its superclass.
  public static PosterContentViewController newInstance(
      GalleryViewItemEventListener listener, GalleryFragment galleryFragment,
      FragmentActivity activity, AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable connectionObservable,
      SubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener gestureListener, OverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, GalleryContentData galleryContentData,
      BlurItemControllerFactory blurFactory, ThumbDecoratorFactory deletedFactory,
      PagerScrollNotifier pagerScrollNotifier, PosterImagePresenter.Provider imagePresenterProvider,
      HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
      SecretMemeManager secretMemeManager) {
    // Each parameter has a distinct type, so a misordered argument here fails to compile rather
    // than wiring the wrong dependency.
    return new PosterContentViewController(listener, galleryFragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable, subscribeButtonViewController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, galleryContentData, blurFactory, deletedFactory, pagerScrollNotifier, imagePresenterProvider, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion, secretMemeManager);
  }

  @Override
  public PosterContentViewController get() {
    // Calls every provider once, in field order, on each get; if any provider throws, the
    // exception propagates and no controller is returned.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), augmentedGestureListenerProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), galleryContentDataProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), pagerScrollNotifierProvider.get(), posterImagePresenterProviderProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get(), secretMemeManagerProvider.get());
  }
}
