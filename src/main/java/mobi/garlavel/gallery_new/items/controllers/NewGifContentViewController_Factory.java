/*
 * Assembles a NewGifContentViewController from twenty-three injected dependencies. They cover the
 * item's event listener, fragment and activity; header, subscribe, thumbnail and blur helpers;
 * analytics and viewing-time tracking; scroll and touch handling; layout and content control; and
 * an ad animation config. The constructor and create only keep the providers, so nothing is
 * resolved until get runs. get resolves every provider once per call, in the controller's
 * constructor parameter order, and passes the results to newInstance, which calls that constructor
 * directly.
 */
package mobi.garlavel.gallery_new.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;

@DaggerGenerated
public final class NewGifContentViewController_Factory implements Factory<NewGifContentViewController> {
  /**
   * The first three providers match the three arguments of the NewGalleryItemViewController
   * constructor (listener, fragment, activity). The rest feed dependencies specific to this
   * controller.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * If this provider is bound to NewAuthorHeaderTypeCriterion_Factory, resolving it also fetches
   * the gallery fragment a second time, through that factory's own provider.
   */
  private final Provider<NewAuthorHeaderTypeCriterion> criterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider;

  private final Provider<NewThumbViewController> thumbControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeControllerProvider;

  private final Provider<AdapterItemDelegate> delegateProvider;

  /**
   * If this is bound to NewBlurItemControllerFactory_Factory, the blur factory it yields holds its
   * fake and blocked controllers as Lazy values, so resolving it here does not yet construct
   * either controller.
   */
  private final Provider<NewBlurItemControllerFactory> blurFactoryProvider;

  private final Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  private final Provider<NewHeaderActionsPresenter> headerPresenterProvider;

  private final Provider<GarlaVelItemBottomPanelPresenter> bottomPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<ItemTouchPresenter> touchPresenterProvider;

  private final Provider<ContentViewedTimeManager> viewedTimeManagerProvider;

  private final Provider<FeaturedContentTimeController> timeControllerProvider;

  /**
   * Although this field is named layoutProvider, it holds a Provider of ItemsLayoutProvider. get
   * calls layoutProvider.get() to obtain the ItemsLayoutProvider itself, and newInstance uses the
   * same name for that resolved object.
   */
  private final Provider<ItemsLayoutProvider> layoutProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalCriterionProvider;

  private final Provider<LongContentCutPresenter> cutPresenterProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned with the controller's
   * constructor. All twenty-three provider types differ, so a misordered argument fails to compile
   * instead of wiring the wrong dependency.
   */
  public NewGifContentViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> criterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<NewThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
      Provider<AdapterItemDelegate> delegateProvider,
      Provider<NewBlurItemControllerFactory> blurFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<NewHeaderActionsPresenter> headerPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<ItemTouchPresenter> touchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> timeControllerProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalCriterionProvider,
      Provider<LongContentCutPresenter> cutPresenterProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    // Only references are stored; no provider is called during construction.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.criterionProvider = criterionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.thumbControllerProvider = thumbControllerProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.subscribeControllerProvider = subscribeControllerProvider;
    this.delegateProvider = delegateProvider;
    this.blurFactoryProvider = blurFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.headerPresenterProvider = headerPresenterProvider;
    this.bottomPresenterProvider = bottomPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.touchPresenterProvider = touchPresenterProvider;
    this.viewedTimeManagerProvider = viewedTimeManagerProvider;
    this.timeControllerProvider = timeControllerProvider;
    this.layoutProvider = layoutProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalCriterionProvider = verticalCriterionProvider;
    this.cutPresenterProvider = cutPresenterProvider;
    this.animationConfigProvider = animationConfigProvider;
  }

  @Override
  public NewGifContentViewController get() {
    // Java evaluates arguments left to right, so the providers resolve in declaration order, and
    // an exception from one stops the build before the later ones run. Nothing is cached between
    // calls: two calls to get yield two controllers, built from whatever each provider returns at
    // that moment.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), criterionProvider.get(), analyticsManagerProvider.get(), thumbControllerProvider.get(), connectionObservableProvider.get(), subscribeControllerProvider.get(), delegateProvider.get(), blurFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), scrollNotifierProvider.get(), headerPresenterProvider.get(), bottomPresenterProvider.get(), forceUpdateCriterionProvider.get(), touchPresenterProvider.get(), viewedTimeManagerProvider.get(), timeControllerProvider.get(), layoutProvider.get(), contentControllerProvider.get(), verticalCriterionProvider.get(), cutPresenterProvider.get(), animationConfigProvider.get());
  }

  /**
   * Returns a new factory on each call. This factory holds providers, so it cannot share one
   * instance the way the stateless blur controller factories do.
   */
  public static NewGifContentViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> criterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<NewThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
      Provider<AdapterItemDelegate> delegateProvider,
      Provider<NewBlurItemControllerFactory> blurFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<NewHeaderActionsPresenter> headerPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<ItemTouchPresenter> touchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> timeControllerProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalCriterionProvider,
      Provider<LongContentCutPresenter> cutPresenterProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    return new NewGifContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, criterionProvider, analyticsManagerProvider, thumbControllerProvider, connectionObservableProvider, subscribeControllerProvider, delegateProvider, blurFactoryProvider, thumbDecoratorFactoryProvider, scrollNotifierProvider, headerPresenterProvider, bottomPresenterProvider, forceUpdateCriterionProvider, touchPresenterProvider, viewedTimeManagerProvider, timeControllerProvider, layoutProvider, contentControllerProvider, verticalCriterionProvider, cutPresenterProvider, animationConfigProvider);
  }

  /**
   * Takes dependencies that are already resolved and forwards them unchanged, in the same order,
   * to the controller's constructor. get is one caller.
   */
  public static NewGifContentViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, NewAuthorHeaderTypeCriterion criterion,
      GalleryAnalyticsEventsManager analyticsManager, NewThumbViewController thumbController,
      ContentDownloadConnectionObservable connectionObservable,
      NewSubscribeButtonViewController subscribeController, AdapterItemDelegate delegate,
      NewBlurItemControllerFactory blurFactory, NewThumbDecoratorFactory thumbDecoratorFactory,
      NewPagerScrollNotifier notifier, NewHeaderActionsPresenter headerPresenter,
      GarlaVelItemBottomPanelPresenter bottomPresenter,
      ForceUpdateCriterion forceUpdateCriterion, ItemTouchPresenter touchPresenter,
      ContentViewedTimeManager viewedTimeManager, FeaturedContentTimeController timeController,
      ItemsLayoutProvider layoutProvider, GalleryContentController contentController,
      VerticalFeedCriterion verticalCriterion, LongContentCutPresenter cutPresenter,
      DoubleNativeBannerAnimationConfig animationConfig) {
    // No null checks are made here; whatever the providers returned reaches the constructor as is.
    return new NewGifContentViewController(listener, fragment, activity, criterion, analyticsManager, thumbController, connectionObservable, subscribeController, delegate, blurFactory, thumbDecoratorFactory, notifier, headerPresenter, bottomPresenter, forceUpdateCriterion, touchPresenter, viewedTimeManager, timeController, layoutProvider, contentController, verticalCriterion, cutPresenter, animationConfig);
  }
}
