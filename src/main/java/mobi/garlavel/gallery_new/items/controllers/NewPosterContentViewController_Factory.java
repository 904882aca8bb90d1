/*
 * A Dagger factory that builds NewPosterContentViewController from twenty-four providers, one for
 * each constructor argument. The providers are stored when the factory is created, and nothing is
 * resolved until get is called. Each get call asks every provider for a value and passes the
 * values to newInstance, which calls the injected constructor. create and newInstance let other
 * Dagger code build the factory or the controller directly without calling get.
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
import mobi.garlavel.gallery_new.items.controllers.poster.PosterImageProvider;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;

/**
 * Implements Factory, so Dagger can use it anywhere a Provider of the poster controller is
 * expected.
 */
@DaggerGenerated
public final class NewPosterContentViewController_Factory implements Factory<NewPosterContentViewController> {
  /**
   * Field order matches the constructor's parameter order; get depends on that order when it
   * passes the values on.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  /**
   * The fragment, activity and listener are provided per request, so each controller receives
   * whatever instances the binding scope supplies.
   */
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<NewThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  /**
   * Holds the provider for PosterImageProvider, which is itself a source of presenters; the field
   * name differs from the pattern of the other fields.
   */
  private final Provider<PosterImageProvider> posterImageProviderSource;

  private final Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider;

  /**
   * Supplies the ItemsLayoutProvider that the controller later asks for its poster layout id.
   */
  private final Provider<ItemsLayoutProvider> layoutProviderProvider;

  private final Provider<ItemTouchPresenter> itemTouchPresenterProvider;

  private final Provider<ContentViewedTimeManager> contentViewedTimeManagerProvider;

  private final Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  /**
   * Supplies the GalleryContentController that the content base class stores and sends scroll and
   * page-change events to.
   */
  private final Provider<GalleryContentController> galleryContentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<LongContentCutPresenter> longContentCutPresenterProvider;

  /**
   * The animation config goes both to the loader base class and to the controller, where it sets
   * the poster layout's bottom margin.
   */
  private final Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider;

  /**
   * Only stores references; no provider is called here, so building the factory does not create
   * any dependency.
   */
  public NewPosterContentViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImageProvider> posterImageProviderSource,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProviderProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> contentViewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    // Plain assignments with no null checks; a null provider only fails later, when get calls it.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.posterImageProviderSource = posterImageProviderSource;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.layoutProviderProvider = layoutProviderProvider;
    this.itemTouchPresenterProvider = itemTouchPresenterProvider;
    this.contentViewedTimeManagerProvider = contentViewedTimeManagerProvider;
    this.featuredContentTimeControllerProvider = featuredContentTimeControllerProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.longContentCutPresenterProvider = longContentCutPresenterProvider;
    this.animationConfigProvider = animationConfigProvider;
  }

  @Override
  public NewPosterContentViewController get() {
    // Calls each provider once, in argument order. Unscoped bindings give fresh objects for every
    // controller, while scoped ones return a shared instance. Position matters:
    // posterImageProvider is the thirteenth argument and itemsLayoutProvider the sixteenth,
    // matching the injected constructor and not the super call inside it, which takes neither.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), adapterItemDelegateProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), pagerScrollNotifierProvider.get(), posterImageProviderSource.get(), headerActionsPresenterProvider.get(), bottomPanelPresenterProvider.get(), layoutProviderProvider.get(), itemTouchPresenterProvider.get(), contentViewedTimeManagerProvider.get(), featuredContentTimeControllerProvider.get(), forceUpdateCriterionProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), longContentCutPresenterProvider.get(), animationConfigProvider.get());
  }

  /**
   * Static entry point that Dagger components call instead of the constructor; it takes the
   * providers in the same order as the fields.
   */
  public static NewPosterContentViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImageProvider> posterImageProviderSource,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProviderProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> contentViewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    // Returns a new factory on every call; the method keeps no cache and shares no state between
    // calls.
    return new NewPosterContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, adapterItemDelegateProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, pagerScrollNotifierProvider, posterImageProviderSource, headerActionsPresenterProvider, bottomPanelPresenterProvider, layoutProviderProvider, itemTouchPresenterProvider, contentViewedTimeManagerProvider, featuredContentTimeControllerProvider, forceUpdateCriterionProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, longContentCutPresenterProvider, animationConfigProvider);
  }

  /**
   * Builds a controller from already resolved values, skipping the providers; any code that holds
   * all twenty-four dependencies can call it directly.
   */
  public static NewPosterContentViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity,
      NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager,
      NewThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AdapterItemDelegate adapterItemDelegate,
      NewBlurItemControllerFactory blurItemControllerFactory,
      NewThumbDecoratorFactory thumbDecoratorFactory, NewPagerScrollNotifier pagerScrollNotifier,
      PosterImageProvider posterImageProvider,
      NewHeaderActionsPresenter headerActionsPresenter,
      GarlaVelItemBottomPanelPresenter bottomPanelPresenter, ItemsLayoutProvider itemsLayoutProvider,
      ItemTouchPresenter itemTouchPresenter, ContentViewedTimeManager contentViewedTimeManager,
      FeaturedContentTimeController featuredContentTimeController,
      ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion,
      LongContentCutPresenter longContentCutPresenter,
      DoubleNativeBannerAnimationConfig animationConfig) {
    // Arguments are passed straight through in constructor order. Swapping two of the same type
    // would still compile, so this order must follow the constructor signature whenever that
    // changes.
    return new NewPosterContentViewController(listener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory, thumbDecoratorFactory, pagerScrollNotifier, posterImageProvider, headerActionsPresenter, bottomPanelPresenter, itemsLayoutProvider, itemTouchPresenter, contentViewedTimeManager, featuredContentTimeController, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, longContentCutPresenter, animationConfig);
  }
}
