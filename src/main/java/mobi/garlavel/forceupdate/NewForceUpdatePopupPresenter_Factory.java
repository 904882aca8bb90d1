/*
 * Builds NewForceUpdatePopupPresenter from a Fragment, the popup interactions, the popup prefs
 * repository and the user session data manager. Because a Fragment is one of its inputs, this
 * factory can only be wired where the graph binds a Fragment. get resolves the four providers in
 * order and passes them to newInstance, which constructs a new presenter on each call.
 */
package mobi.garlavel.forceupdate;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.terms.model.UserUISessionDataManager;

@DaggerGenerated
public final class NewForceUpdatePopupPresenter_Factory implements Factory<NewForceUpdatePopupPresenter> {
  /**
   * Resolved again at every get, so each presenter receives whatever Fragment the binding yields
   * at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ForceUpdatePopupInteractions> interactionsProvider;

  private final Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider;

  private final Provider<UserUISessionDataManager> userUISessionDataManagerProvider;

  /**
   * Uses the same ForceUpdatePopupPrefsRepository and UserUISessionDataManager types as
   * ForceUpdatePopupCriterion_Factory; whether the presenter and the criterion see the same
   * objects depends on how those types are scoped.
   */
  public NewForceUpdatePopupPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupInteractions> interactionsProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<UserUISessionDataManager> userUISessionDataManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.interactionsProvider = interactionsProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.userUISessionDataManagerProvider = userUISessionDataManagerProvider;
  }

  @Override
  public NewForceUpdatePopupPresenter get() {
    return newInstance(fragmentProvider.get(), interactionsProvider.get(), prefsRepositoryProvider.get(), userUISessionDataManagerProvider.get());
  }

  public static NewForceUpdatePopupPresenter_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupInteractions> interactionsProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<UserUISessionDataManager> userUISessionDataManagerProvider) {
    return new NewForceUpdatePopupPresenter_Factory(fragmentProvider, interactionsProvider, prefsRepositoryProvider, userUISessionDataManagerProvider);
  }

  public static NewForceUpdatePopupPresenter newInstance(Fragment fragment,
      ForceUpdatePopupInteractions interactions,
      ForceUpdatePopupPrefsRepository prefsRepository,
      UserUISessionDataManager userUISessionDataManager) {
    return new NewForceUpdatePopupPresenter(fragment, interactions, prefsRepository, userUISessionDataManager);
  }
}
