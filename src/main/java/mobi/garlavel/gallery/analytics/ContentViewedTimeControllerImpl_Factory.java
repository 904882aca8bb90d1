/*
 * Dagger factory that builds a content viewed-time controller from seven injected dependencies:
 * the pager scroll notifier, the adapter item delegate, the fragment-appeared provider, the menu
 * actions director, the analytics events manager, the UX state controller and the content data.
 * Each get call asks every provider for its instance and passes the results to the constructor.
 * Whether those are shared or fresh depends on how each provider is bound. The class applies no
 * scoping itself, so every get builds a new controller.
 */
package mobi.garlavel.gallery.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentViewedTimeControllerImpl_Factory implements Factory<ContentViewedTimeControllerImpl> {
  // Each provider field is held unresolved until get runs, so dependencies are looked up only when
  // a controller is requested.
  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public ContentViewedTimeControllerImpl_Factory(
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public ContentViewedTimeControllerImpl get() {
    // Arguments are passed in the constructor's parameter order, so reordering parameters there
    // needs the same change here and in newInstance.
    return newInstance(pagerScrollNotifierProvider.get(), adapterItemDelegateProvider.get(), fragmentAppearedProvider.get(), menuActionsDirectorProvider.get(), analyticsEventsManagerProvider.get(), uxStateControllerProvider.get(), contentDataProvider.get());
  }

  // Static entry point Dagger uses to wire this factory with the seven providers.
  public static ContentViewedTimeControllerImpl_Factory create(
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new ContentViewedTimeControllerImpl_Factory(pagerScrollNotifierProvider, adapterItemDelegateProvider, fragmentAppearedProvider, menuActionsDirectorProvider, analyticsEventsManagerProvider, uxStateControllerProvider, contentDataProvider);
  }

  // Builds a controller from ready instances without any providers, in the same parameter order as
  // the constructor.
  public static ContentViewedTimeControllerImpl newInstance(
      PagerScrollNotifier pagerScrollNotifier, AdapterItemDelegate adapterItemDelegate,
      FragmentAppearedProvider fragmentAppearedProvider, MenuActionsDirector menuActionsDirector,
      GalleryAnalyticsEventsManager analyticsEventsManager,
      GalleryUXStateController uxStateController, GalleryContentData contentData) {
    return new ContentViewedTimeControllerImpl(pagerScrollNotifier, adapterItemDelegate, fragmentAppearedProvider, menuActionsDirector, analyticsEventsManager, uxStateController, contentData);
  }
}
