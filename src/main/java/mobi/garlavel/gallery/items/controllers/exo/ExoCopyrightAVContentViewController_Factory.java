/*
 * Builds ExoCopyrightAVContentViewController objects for Dagger. It holds one javax.inject
 * Provider for each of the controller's 28 constructor dependencies. The providers are handed in
 * once, through the constructor or the static create method, and kept in final fields without
 * being called. Each call to get asks every provider for a value in field order and passes the
 * results to newInstance, which runs the controller constructor with them. newInstance can also be
 * called directly with already-resolved values when no providers are involved.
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
 * A Factory is a Provider, so this object can be passed wherever a
 * Provider<ExoCopyrightAVContentViewController> is expected. It keeps only provider references and
 * no controller instance, so nothing carries over from one get call to the next.
 */
@DaggerGenerated
public final class ExoCopyrightAVContentViewController_Factory implements Factory<ExoCopyrightAVContentViewController> {
    /**
     * One provider per controller dependency, listed in constructor parameter order. The fields
     * are final and assigned only in the constructor, so the sources of the dependencies cannot
     * change once the factory exists.
     */
    private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;
    private final Provider<GalleryFragment> galleryFragmentProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;
    private final Provider<GalleryAnalyticsEventsManager> galleryAnalyticsEventsManagerProvider;
    private final Provider<ThumbViewController> thumbViewControllerProvider;
    private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;
    private final Provider<SubscribeButtonViewController> subscribeButtonViewControllerProvider;
    private final Provider<AugmentedGestureListener> augmentedGestureListenerProvider;
    private final Provider<InnerAnalytic> innerAnalyticProvider;
    private final Provider<TrackingValueProvider> trackingValueProviderProvider;
    private final Provider<OverlayController> overlayControllerProvider;
    private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;
    private final Provider<MediaCacheManager> mediaCacheManagerProvider;
    private final Provider<AudioController> audioControllerProvider;
    private final Provider<SoundController> soundControllerProvider;
    private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;
    /**
     * SingleExoPlayerPresenter_Factory implements Factory<SingleExoPlayerPresenter>, so an
     * instance of it can fill this slot.
     */
    private final Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider;
    private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;
    private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;
    private final Provider<GalleryContentData> galleryContentDataProvider;
    private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;
    private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;
    private final Provider<GalleryContentController> galleryContentControllerProvider;
    private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;
    private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;
    private final Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;
    private final Provider<SecretMemeManager> secretMemeManagerProvider;

    /**
     * Only stores the providers, so no dependency is built until get runs. Nulls are not checked
     * here; a null provider would fail only when get dereferences it. Parameters are positional
     * from provider through provider28, and each is stored in the field of the same type.
     */
    public ExoCopyrightAVContentViewController_Factory(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<AuthorHeaderTypeCriterion> provider4, Provider<GalleryAnalyticsEventsManager> provider5, Provider<ThumbViewController> provider6, Provider<ContentDownloadConnectionObservable> provider7, Provider<SubscribeButtonViewController> provider8, Provider<AugmentedGestureListener> provider9, Provider<InnerAnalytic> provider10, Provider<TrackingValueProvider> provider11, Provider<OverlayController> provider12, Provider<AdapterItemDelegate> provider13, Provider<MediaCacheManager> provider14, Provider<AudioController> provider15, Provider<SoundController> provider16, Provider<PagerScrollNotifier> provider17, Provider<SingleExoPlayerPresenter> provider18, Provider<BlurItemControllerFactory> provider19, Provider<ThumbDecoratorFactory> provider20, Provider<GalleryContentData> provider21, Provider<HeaderActionsPresenter> provider22, Provider<ForceUpdateCriterion> provider23, Provider<GalleryContentController> provider24, Provider<VerticalFeedCriterion> provider25, Provider<WithoutThumbnailsVideoCriterion> provider26, Provider<GarlaVelAppExperimentsHelper> provider27, Provider<SecretMemeManager> provider28) {
        this.galleryViewItemEventListenerProvider = provider;
        this.galleryFragmentProvider = provider2;
        this.fragmentActivityProvider = provider3;
        this.authorHeaderTypeCriterionProvider = provider4;
        this.galleryAnalyticsEventsManagerProvider = provider5;
        this.thumbViewControllerProvider = provider6;
        this.contentDownloadConnectionObservableProvider = provider7;
        this.subscribeButtonViewControllerProvider = provider8;
        this.augmentedGestureListenerProvider = provider9;
        this.innerAnalyticProvider = provider10;
        this.trackingValueProviderProvider = provider11;
        this.overlayControllerProvider = provider12;
        this.adapterItemDelegateProvider = provider13;
        this.mediaCacheManagerProvider = provider14;
        this.audioControllerProvider = provider15;
        this.soundControllerProvider = provider16;
        this.pagerScrollNotifierProvider = provider17;
        this.singleExoPlayerPresenterProvider = provider18;
        this.blurItemControllerFactoryProvider = provider19;
        this.thumbDecoratorFactoryProvider = provider20;
        this.galleryContentDataProvider = provider21;
        this.headerActionsPresenterProvider = provider22;
        this.forceUpdateCriterionProvider = provider23;
        this.galleryContentControllerProvider = provider24;
        this.verticalFeedCriterionProvider = provider25;
        this.withoutThumbnailsVideoCriterionProvider = provider26;
        this.garlaVelAppExperimentsHelperProvider = provider27;
        this.secretMemeManagerProvider = provider28;
    }

    /**
     * Static entry point with the same effect as the constructor. Each call returns a new factory
     * that holds references to the given provider objects rather than copies of them.
     */
    public static ExoCopyrightAVContentViewController_Factory create(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<AuthorHeaderTypeCriterion> provider4, Provider<GalleryAnalyticsEventsManager> provider5, Provider<ThumbViewController> provider6, Provider<ContentDownloadConnectionObservable> provider7, Provider<SubscribeButtonViewController> provider8, Provider<AugmentedGestureListener> provider9, Provider<InnerAnalytic> provider10, Provider<TrackingValueProvider> provider11, Provider<OverlayController> provider12, Provider<AdapterItemDelegate> provider13, Provider<MediaCacheManager> provider14, Provider<AudioController> provider15, Provider<SoundController> provider16, Provider<PagerScrollNotifier> provider17, Provider<SingleExoPlayerPresenter> provider18, Provider<BlurItemControllerFactory> provider19, Provider<ThumbDecoratorFactory> provider20, Provider<GalleryContentData> provider21, Provider<HeaderActionsPresenter> provider22, Provider<ForceUpdateCriterion> provider23, Provider<GalleryContentController> provider24, Provider<VerticalFeedCriterion> provider25, Provider<WithoutThumbnailsVideoCriterion> provider26, Provider<GarlaVelAppExperimentsHelper> provider27, Provider<SecretMemeManager> provider28) {
        return new ExoCopyrightAVContentViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28);
    }

    /**
     * Builds a controller from ready values without touching any provider, and get delegates here.
     * Arguments are passed by position, so this list must stay in the same order as the controller
     * constructor's parameters. Values are passed on exactly as received.
     */
    public static ExoCopyrightAVContentViewController newInstance(GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, FragmentActivity fragmentActivity, AuthorHeaderTypeCriterion authorHeaderTypeCriterion, GalleryAnalyticsEventsManager galleryAnalyticsEventsManager, ThumbViewController thumbViewController, ContentDownloadConnectionObservable contentDownloadConnectionObservable, SubscribeButtonViewController subscribeButtonViewController, AugmentedGestureListener augmentedGestureListener, InnerAnalytic innerAnalytic, TrackingValueProvider trackingValueProvider, OverlayController overlayController, AdapterItemDelegate adapterItemDelegate, MediaCacheManager mediaCacheManager, AudioController audioController, SoundController soundController, PagerScrollNotifier pagerScrollNotifier, SingleExoPlayerPresenter singleExoPlayerPresenter, BlurItemControllerFactory blurItemControllerFactory, ThumbDecoratorFactory thumbDecoratorFactory, GalleryContentData galleryContentData, HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion, GalleryContentController galleryContentController, VerticalFeedCriterion verticalFeedCriterion, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion, GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper, SecretMemeManager secretMemeManager) {
        return new ExoCopyrightAVContentViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity, authorHeaderTypeCriterion, galleryAnalyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, augmentedGestureListener, innerAnalytic, trackingValueProvider, overlayController, adapterItemDelegate, mediaCacheManager, audioController, soundController, pagerScrollNotifier, singleExoPlayerPresenter, blurItemControllerFactory, thumbDecoratorFactory, galleryContentData, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion, garlaVelAppExperimentsHelper, secretMemeManager);
    }

    @Override // javax.inject.Provider
    public ExoCopyrightAVContentViewController get() {
        // Every call creates a new controller and queries all 28 providers again. Whether a
        // dependency is fresh or shared across controllers depends only on what its provider
        // returns. Java evaluates arguments left to right, so resolution runs from
        // galleryViewItemEventListenerProvider to secretMemeManagerProvider. An exception from any
        // provider stops the later ones, and no controller is built.
        return newInstance(this.galleryViewItemEventListenerProvider.get(), this.galleryFragmentProvider.get(), this.fragmentActivityProvider.get(), this.authorHeaderTypeCriterionProvider.get(), this.galleryAnalyticsEventsManagerProvider.get(), this.thumbViewControllerProvider.get(), this.contentDownloadConnectionObservableProvider.get(), this.subscribeButtonViewControllerProvider.get(), this.augmentedGestureListenerProvider.get(), this.innerAnalyticProvider.get(), this.trackingValueProviderProvider.get(), this.overlayControllerProvider.get(), this.adapterItemDelegateProvider.get(), this.mediaCacheManagerProvider.get(), this.audioControllerProvider.get(), this.soundControllerProvider.get(), this.pagerScrollNotifierProvider.get(), this.singleExoPlayerPresenterProvider.get(), this.blurItemControllerFactoryProvider.get(), this.thumbDecoratorFactoryProvider.get(), this.galleryContentDataProvider.get(), this.headerActionsPresenterProvider.get(), this.forceUpdateCriterionProvider.get(), this.galleryContentControllerProvider.get(), this.verticalFeedCriterionProvider.get(), this.withoutThumbnailsVideoCriterionProvider.get(), this.garlaVelAppExperimentsHelperProvider.get(), this.secretMemeManagerProvider.get());
    }
}
