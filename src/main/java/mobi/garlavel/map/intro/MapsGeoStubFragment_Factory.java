/*
 * Builds MapsGeoStubFragment instances by field injection rather than constructor injection:
 * newInstance calls the no-argument constructor, and get then fills twelve fields from twelve
 * providers before returning the fragment. The first two values go through
 * NewToolbarFragment_MembersInjector, the next five through NewMenuFragment_MembersInjector, and
 * the last five through MapsGeoStubFragment_MembersInjector. The sequence in get matches
 * injectMembers in MapsGeoStubFragment_MembersInjector. A field added to one path must therefore
 * be added to the other, or fragments built by that path will lack it.
 */
package mobi.garlavel.map.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoSender;
import mobi.garlavel.map.cache.MapsPrefsCache;
import mobi.garlavel.popup.PopupQueuePresenter;

@DaggerGenerated
public final class MapsGeoStubFragment_Factory implements Factory<MapsGeoStubFragment> {
  /**
   * Twelve provider fields, grouped by the injector that uses them: toolbar first, then menu, then
   * the geo-stub fields.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Both criterion providers feed menu fields through NewMenuFragment_MembersInjector.
   */
  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  /**
   * From here on, the providers feed fields declared on MapsGeoStubFragment itself.
   */
  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<MapsPrefsCache> mapsPrefsCacheProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  /**
   * Only stores providers; no value is resolved and no fragment is created until get.
   */
  public MapsGeoStubFragment_Factory(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<GeoSender> geoSenderProvider, Provider<GeoCriterion> geoCriterionProvider,
      Provider<MapsPrefsCache> mapsPrefsCacheProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.sectionNamesCriterionProvider = sectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.geoSenderProvider = geoSenderProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.mapsPrefsCacheProvider = mapsPrefsCacheProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
  }

  @Override
  public MapsGeoStubFragment get() {
    // The constructor takes no arguments, so every dependency arrives afterwards; until the last
    // inject call below returns, the fragment's injected fields are not all set.
    MapsGeoStubFragment instance = newInstance();
    // Toolbar fields are set first, then menu fields, then the fragment's own; each provider is
    // consulted once per call to get.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // These five calls write the menu fields using NewMenuFragment_MembersInjector's static
    // setters.
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredTabsCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, sectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // The fragment's own five fields. MapsGeoStubFragment_MembersInjector writes them by plain
    // field assignment, so no setter logic or callback runs.
    MapsGeoStubFragment_MembersInjector.injectGeoSender(instance, geoSenderProvider.get());
    MapsGeoStubFragment_MembersInjector.injectGeoCriterion(instance, geoCriterionProvider.get());
    MapsGeoStubFragment_MembersInjector.injectMapsPrefsCache(instance, mapsPrefsCacheProvider.get());
    MapsGeoStubFragment_MembersInjector.injectGeoAnalyticsManager(instance, geoAnalyticsManagerProvider.get());
    MapsGeoStubFragment_MembersInjector.injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
    // Returned fully injected; a caller that uses newInstance alone gets a fragment with none of
    // the twelve fields set.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twelve providers in the same
   * order.
   */
  public static MapsGeoStubFragment_Factory create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<GeoSender> geoSenderProvider, Provider<GeoCriterion> geoCriterionProvider,
      Provider<MapsPrefsCache> mapsPrefsCacheProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    return new MapsGeoStubFragment_Factory(toolbarControllerProvider, viewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredTabsCriterionProvider, sectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, geoSenderProvider, geoCriterionProvider, mapsPrefsCacheProvider, geoAnalyticsManagerProvider, legalInfoInteractorProvider);
  }

  /**
   * Only calls the no-argument constructor; injection is left to get or to
   * MapsGeoStubFragment_MembersInjector.
   */
  public static MapsGeoStubFragment newInstance() {
    return new MapsGeoStubFragment();
  }
}
