/*
 * Dagger factory that builds TooYoungBottomSheetPresenter objects from a Fragment provider and a
 * LegalInfoInteractor provider.
 */
package mobi.garlavel.social.auth.age.popup;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.legal.LegalInfoInteractor;

@DaggerGenerated
public final class TooYoungBottomSheetPresenter_Factory implements Factory<TooYoungBottomSheetPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  public TooYoungBottomSheetPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
  }

  @Override
  public TooYoungBottomSheetPresenter get() {
    // Both providers are queried on every call, the fragment first, so each get returns a new
    // presenter.
    return newInstance(fragmentProvider.get(), legalInfoInteractorProvider.get());
  }

  public static TooYoungBottomSheetPresenter_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    // Returns a new factory on each call; no instance is cached, unlike a factory without
    // dependencies.
    return new TooYoungBottomSheetPresenter_Factory(fragmentProvider, legalInfoInteractorProvider);
  }

  /**
   * Constructs the presenter directly from the values given, with no providers involved; get goes
   * through this same path.
   */
  public static TooYoungBottomSheetPresenter newInstance(Fragment fragment,
      LegalInfoInteractor legalInfoInteractor) {
    return new TooYoungBottomSheetPresenter(fragment, legalInfoInteractor);
  }
}
