/*
 * Assembles ForceUpdatePopupCriterion from a user session data manager, the popup prefs
 * repository, the ForceUpdateCriterion and an in-app updates criterion.
 * ForceUpdatePopupPrefsRepository and ForceUpdateCriterion have their own factories in this
 * package, which build them over Prefs and the features helper. Resolving this factory's providers
 * can therefore trigger building those too. get resolves all four providers in order and passes
 * them positionally to newInstance, yielding a new criterion per call.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion;
import mobi.garlavel.terms.model.UserUISessionDataManager;

@DaggerGenerated
public final class ForceUpdatePopupCriterion_Factory implements Factory<ForceUpdatePopupCriterion> {
  private final Provider<UserUISessionDataManager> userUISessionDataManagerProvider;

  private final Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;

  /**
   * Keeps the four providers without calling them, so building this factory does not construct the
   * objects beneath it.
   */
  public ForceUpdatePopupCriterion_Factory(
      Provider<UserUISessionDataManager> userUISessionDataManagerProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider) {
    this.userUISessionDataManagerProvider = userUISessionDataManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.inAppUpdatesCriterionProvider = inAppUpdatesCriterionProvider;
  }

  @Override
  public ForceUpdatePopupCriterion get() {
    // Provider calls run left to right; where the prefs repository or the update criterion is
    // unscoped, each get builds fresh ones for the new criterion.
    return newInstance(userUISessionDataManagerProvider.get(), prefsRepositoryProvider.get(), forceUpdateCriterionProvider.get(), inAppUpdatesCriterionProvider.get());
  }

  public static ForceUpdatePopupCriterion_Factory create(
      Provider<UserUISessionDataManager> userUISessionDataManagerProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider) {
    return new ForceUpdatePopupCriterion_Factory(userUISessionDataManagerProvider, prefsRepositoryProvider, forceUpdateCriterionProvider, inAppUpdatesCriterionProvider);
  }

  public static ForceUpdatePopupCriterion newInstance(
      UserUISessionDataManager userUISessionDataManager, ForceUpdatePopupPrefsRepository prefsRepository,
      ForceUpdateCriterion forceUpdateCriterion, InAppUpdatesCriterion inAppUpdatesCriterion) {
    return new ForceUpdatePopupCriterion(userUISessionDataManager, prefsRepository, forceUpdateCriterion, inAppUpdatesCriterion);
  }
}
