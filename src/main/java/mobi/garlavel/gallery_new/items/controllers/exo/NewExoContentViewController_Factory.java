/*
 * Builds NewExoContentViewController instances for the Dagger object graph. The factory holds one
 * Provider for each of the controller's 24 constructor parameters. Each get() call asks every
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the injected constructor. Whether a dependency is new or shared between controllers depends on
 * the scope behind its provider, not on this class. create is the static way to build the factory,
 * and newInstance lets callers build a controller from instances they already hold, bypassing the
 * providers.
 */
package mobi.garlavel.gallery_new.items.controllers.exo;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSingleExoPlayerPresenter;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;

@DaggerGenerated
public final class NewExoContentViewController_Factory implements Factory<NewExoContentViewController> {
  /**
   * Position 1 in the argument order. Every provider field maps to exactly one constructor
   * parameter, so the fields and the constructor must stay aligned.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewAuthorHeaderTypeCriterion> authorHeaderCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider;

  private final Provider<NewThumbViewController> thumbControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider;

  private final Provider<AdapterItemDelegate> adapterDelegateProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  /**
   * Position 12. This presenter is the one dependency the controller keeps for itself instead of
   * passing to its base constructor. The controller calls its init in the constructor, so each
   * controller built by get() registers its callbacks on the presenter it receives.
   */
  private final Provider<NewSingleExoPlayerPresenter> playerPresenterProvider;

  private final Provider<NewBlurItemControllerFactory> blurFactoryProvider;

  private final Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<NewHeaderActionsPresenter> headerPresenterProvider;

  private final Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider;

  /**
   * Position 17. It follows the bottom-panel presenter because the controller's constructor
   * declares it there, even though the base constructor does not take it.
   */
  private final Provider<ItemsLayoutProvider> layoutProviderProvider;

  private final Provider<ItemTouchPresenter> touchPresenterProvider;

  private final Provider<ContentViewedTimeManager> viewedTimeManagerProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  /**
   * Position 24, the last argument.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Only stores the providers. No provider is queried here, so no dependency is resolved until
   * get() is called.
   */
  public NewExoContentViewController_Factory(Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<NewThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AdapterItemDelegate> adapterDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<NewSingleExoPlayerPresenter> playerPresenterProvider,
      Provider<NewBlurItemControllerFactory> blurFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewHeaderActionsPresenter> headerPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProviderProvider,
      Provider<ItemTouchPresenter> touchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    // Straight assignments. The factory keeps no other state, so one factory can serve many get()
    // calls.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderCriterionProvider = authorHeaderCriterionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.thumbControllerProvider = thumbControllerProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.subscribeButtonControllerProvider = subscribeButtonControllerProvider;
    this.adapterDelegateProvider = adapterDelegateProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.blurFactoryProvider = blurFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.headerPresenterProvider = headerPresenterProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.layoutProviderProvider = layoutProviderProvider;
    this.touchPresenterProvider = touchPresenterProvider;
    this.viewedTimeManagerProvider = viewedTimeManagerProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.withoutThumbnailsCriterionProvider = withoutThumbnailsCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public NewExoContentViewController get() {
    // Resolves all 24 providers in parameter order on each call and returns a new controller. Each
    // call also runs the controller's constructor, which calls init on the supplied player
    // presenter. If that presenter is shared, every controller built here registers on it again.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderCriterionProvider.get(), analyticsManagerProvider.get(), thumbControllerProvider.get(), connectionObservableProvider.get(), subscribeButtonControllerProvider.get(), adapterDelegateProvider.get(), mediaCacheManagerProvider.get(), scrollNotifierProvider.get(), playerPresenterProvider.get(), blurFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), headerPresenterProvider.get(), bottomPanelPresenterProvider.get(), layoutProviderProvider.get(), touchPresenterProvider.get(), viewedTimeManagerProvider.get(), forceUpdateCriterionProvider.get(), withoutThumbnailsCriterionProvider.get(), experimentsHelperProvider.get(), contentControllerProvider.get(), verticalFeedCriterionProvider.get());
  }

  /**
   * Static entry point with the same 24 providers in the same order as the constructor. It returns
   * a new factory on every call and adds no checks.
   */
  public static NewExoContentViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<NewThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AdapterItemDelegate> adapterDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<NewSingleExoPlayerPresenter> playerPresenterProvider,
      Provider<NewBlurItemControllerFactory> blurFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewHeaderActionsPresenter> headerPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProviderProvider,
      Provider<ItemTouchPresenter> touchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    // Passes the providers straight through, keeping their order.
    return new NewExoContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderCriterionProvider, analyticsManagerProvider, thumbControllerProvider, connectionObservableProvider, subscribeButtonControllerProvider, adapterDelegateProvider, mediaCacheManagerProvider, scrollNotifierProvider, playerPresenterProvider, blurFactoryProvider, thumbDecoratorFactoryProvider, headerPresenterProvider, bottomPanelPresenterProvider, layoutProviderProvider, touchPresenterProvider, viewedTimeManagerProvider, forceUpdateCriterionProvider, withoutThumbnailsCriterionProvider, experimentsHelperProvider, contentControllerProvider, verticalFeedCriterionProvider);
  }

  /**
   * Builds a controller from ready instances, with no providers involved. The parameter list
   * follows the controller's constructor exactly, including the player presenter at position 12
   * and the layout provider at position 17.
   */
  public static NewExoContentViewController newInstance(
      NewGalleryViewItemEventListener itemEventListener, NewGalleryFragment fragment,
      FragmentActivity fragmentActivity, NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, NewThumbViewController thumbController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AdapterItemDelegate adapterItemDelegate, MediaCacheManager mediaCacheManager,
      NewPagerScrollNotifier pagerSideScrollNotifier,
      NewSingleExoPlayerPresenter singleExoPlayerPresenter,
      NewBlurItemControllerFactory blurItemControllerFactory,
      NewThumbDecoratorFactory thumbDecoratorFactory,
      NewHeaderActionsPresenter headerActionsPresenter,
      GarlaVelItemBottomPanelPresenter funnyItemBottomPanelPresenter,
      ItemsLayoutProvider itemsLayoutProvider, ItemTouchPresenter itemTouchPresenter,
      ContentViewedTimeManager contentViewedTimeManager,
      ForceUpdateCriterion forceUpdateCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper, GalleryContentController contentController,
      VerticalFeedCriterion verticalFeedCriterion) {
    // Calls the controller's constructor directly, so the presenter's init call and the base-class
    // setup run here.
    return new NewExoContentViewController(itemEventListener, fragment, fragmentActivity, authorHeaderTypeCriterion, analyticsEventsManager, thumbController, contentDownloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, mediaCacheManager, pagerSideScrollNotifier, singleExoPlayerPresenter, blurItemControllerFactory, thumbDecoratorFactory, headerActionsPresenter, funnyItemBottomPanelPresenter, itemsLayoutProvider, itemTouchPresenter, contentViewedTimeManager, forceUpdateCriterion, withoutThumbnailsCriterion, experimentsHelper, contentController, verticalFeedCriterion);
  }
}
