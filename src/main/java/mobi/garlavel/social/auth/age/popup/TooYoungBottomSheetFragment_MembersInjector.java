/*
 * Fills the injected fields of a TooYoungBottomSheetFragment from three Dagger providers.
 * injectMembers first sets the presenter declared by the base bottom-sheet fragment through that
 * class's injector, then sets the too-young presenter and the features helper through this class's
 * static helpers. Each call asks every provider for a value, so whether instances are shared
 * between fragments depends on how those providers are scoped.
 */
package mobi.garlavel.social.auth.age.popup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter;

@DaggerGenerated
public final class TooYoungBottomSheetFragment_MembersInjector implements MembersInjector<TooYoungBottomSheetFragment> {
  private final Provider<BaseBottomSheetPresenter> basePresenterProvider;

  private final Provider<TooYoungBottomSheetPresenter> tooYoungPresenterProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public TooYoungBottomSheetFragment_MembersInjector(
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<TooYoungBottomSheetPresenter> tooYoungPresenterProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.tooYoungPresenterProvider = tooYoungPresenterProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public void injectMembers(TooYoungBottomSheetFragment instance) {
    // Delegates to the base fragment's injector for the field that the base class declares, and
    // does this before the fields specific to this fragment.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectTooYoungBottomSheetPresenter(instance, tooYoungPresenterProvider.get());
    injectAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
  }

  public static MembersInjector<TooYoungBottomSheetFragment> create(
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<TooYoungBottomSheetPresenter> tooYoungPresenterProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new TooYoungBottomSheetFragment_MembersInjector(basePresenterProvider, tooYoungPresenterProvider, appFeaturesHelperProvider);
  }

  /**
   * Static, so it can be called without an injector instance; the annotation records the fully
   * qualified name of the field it writes.
   */
  @InjectedFieldSignature("mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment.appFeaturesHelper")
  public static void injectAppFeaturesHelper(TooYoungBottomSheetFragment instance,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    // Plain field assignment, which requires the target field to be accessible from this package,
    // so it cannot be private.
    instance.appFeaturesHelper = appFeaturesHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment.tooYoungBottomSheetPresenter")
  public static void injectTooYoungBottomSheetPresenter(TooYoungBottomSheetFragment instance,
      TooYoungBottomSheetPresenter tooYoungBottomSheetPresenter) {
    instance.tooYoungBottomSheetPresenter = tooYoungBottomSheetPresenter;
  }
}
