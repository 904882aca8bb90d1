/*
 * Creates NewCollectiveTutorialNotificationManager for Dagger from four providers: prefs, the new
 * tutorials helper and two criterion objects, one for featured collective tabs in the menu and one
 * for new section names. The factory stores the providers, get resolves all four in order and
 * newInstance passes them positionally to the constructor, while create builds the factory from
 * the same four providers.
 */
package mobi.garlavel.gallery_new.collective;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery_new.NewTutorialsHelper;

@DaggerGenerated
public final class NewCollectiveTutorialNotificationManager_Factory implements Factory<NewCollectiveTutorialNotificationManager> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<NewTutorialsHelper> newTutorialsHelperProvider;

  /**
   * The two criterion providers have different types, so swapping them in create or the
   * constructor fails to compile rather than wiring the wrong criterion silently.
   */
  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  /**
   * Only records the providers; none is queried until get.
   */
  public NewCollectiveTutorialNotificationManager_Factory(Provider<Prefs> prefsProvider,
      Provider<NewTutorialsHelper> newTutorialsHelperProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    this.prefsProvider = prefsProvider;
    this.newTutorialsHelperProvider = newTutorialsHelperProvider;
    this.featuredCollectiveTabsCriterionProvider = featuredCollectiveTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
  }

  @Override
  public NewCollectiveTutorialNotificationManager get() {
    // Resolves prefs, tutorials helper, tabs criterion and section names criterion left to right,
    // then builds a new manager on each call.
    return newInstance(prefsProvider.get(), newTutorialsHelperProvider.get(), featuredCollectiveTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get());
  }

  public static NewCollectiveTutorialNotificationManager_Factory create(
      Provider<Prefs> prefsProvider, Provider<NewTutorialsHelper> newTutorialsHelperProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider) {
    return new NewCollectiveTutorialNotificationManager_Factory(prefsProvider, newTutorialsHelperProvider, featuredCollectiveTabsCriterionProvider, newSectionNamesCriterionProvider);
  }

  /**
   * Parameter order must stay aligned with the manager's constructor, since newInstance forwards
   * the four values unchanged.
   */
  public static NewCollectiveTutorialNotificationManager newInstance(Prefs prefs,
      NewTutorialsHelper newTutorialsHelper, FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion) {
    return new NewCollectiveTutorialNotificationManager(prefs, newTutorialsHelper, featuredCollectiveTabsCriterion, newSectionNamesCriterion);
  }
}
