/*
 * Fills the injectable fields of an already constructed MapsGeoStubFragment. It holds twelve
 * providers, and injectMembers resolves each once and writes the values in a fixed order. First
 * come two toolbar fields and five menu fields, written through the toolbar and menu injectors,
 * then the fragment's own five fields, written through the static inject methods here. Those
 * static methods assign the fields directly, so the fields must stay reachable from this package.
 * MapsGeoStubFragment_Factory also calls these methods, repeating the sequence in injectMembers.
 */
package mobi.garlavel.map.intro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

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
public final class MapsGeoStubFragment_MembersInjector implements MembersInjector<MapsGeoStubFragment> {
  /**
   * Provider fields are final, set once by the constructor, and read only in injectMembers.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  /**
   * The last five providers map one to one onto the static inject methods below.
   */
  private final Provider<GeoSender> geoSenderProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<MapsPrefsCache> mapsPrefsCacheProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  /**
   * Stores providers without resolving them, so constructing the injector has no side effects on
   * the dependencies.
   */
  public MapsGeoStubFragment_MembersInjector(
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

  /**
   * Returns the injector behind the MembersInjector interface, so callers cannot reach the
   * provider fields; the parameters are passed through in the same order.
   */
  public static MembersInjector<MapsGeoStubFragment> create(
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
    return new MapsGeoStubFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredTabsCriterionProvider, sectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, geoSenderProvider, geoCriterionProvider, mapsPrefsCacheProvider, geoAnalyticsManagerProvider, legalInfoInteractorProvider);
  }

  /**
   * The instance must already exist. Calling this twice resolves all providers again and
   * overwrites every field with the new values.
   */
  @Override
  public void injectMembers(MapsGeoStubFragment instance) {
    // Toolbar and menu fields are written first, through those injectors' own static methods,
    // before the fragment's own fields.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredTabsCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, sectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // Each call below assigns one field on the fragment. A provider that throws leaves the fields
    // written so far set and the rest untouched.
    injectGeoSender(instance, geoSenderProvider.get());
    injectGeoCriterion(instance, geoCriterionProvider.get());
    injectMapsPrefsCache(instance, mapsPrefsCacheProvider.get());
    injectGeoAnalyticsManager(instance, geoAnalyticsManagerProvider.get());
    injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the method body is a
   * plain assignment either way.
   */
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.geoSender")
  public static void injectGeoSender(MapsGeoStubFragment instance, GeoSender geoSender) {
    // Direct assignment: geoSender must not be private, and passing null simply stores null.
    instance.geoSender = geoSender;
  }

  /**
   * Static, so MapsGeoStubFragment_Factory.get can set the same field without an injector
   * instance.
   */
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.geoCriterion")
  public static void injectGeoCriterion(MapsGeoStubFragment instance, GeoCriterion geoCriterion) {
    instance.geoCriterion = geoCriterion;
  }

  /**
   * Writes mapsPrefsCache, the same MapsPrefsCache type that MapsPrefsCache_Factory builds from
   * Prefs.
   */
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.mapsPrefsCache")
  public static void injectMapsPrefsCache(MapsGeoStubFragment instance,
      MapsPrefsCache mapsPrefsCache) {
    instance.mapsPrefsCache = mapsPrefsCache;
  }

  /**
   * Declared before injectGeoAnalyticsManager although injectMembers calls it last. The order of
   * these declarations has no effect; only the call order in injectMembers counts.
   */
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.legalInfoInteractor")
  public static void injectLegalInfoInteractor(MapsGeoStubFragment instance,
      LegalInfoInteractor legalInfoInteractor) {
    instance.legalInfoInteractor = legalInfoInteractor;
  }

  /**
   * Like the other static setters, it does no null check and overwrites any value already in the
   * field.
   */
  @InjectedFieldSignature("mobi.garlavel.map.intro.MapsGeoStubFragment.geoAnalyticsManager")
  public static void injectGeoAnalyticsManager(MapsGeoStubFragment instance,
      GeoAnalyticsManager geoAnalyticsManager) {
    instance.geoAnalyticsManager = geoAnalyticsManager;
  }
}
