package mobi.garlavel.inapp.promote.account.profile;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer;

/**
 * Dagger factory for PromoteAccountProfilePresenter. Every get() builds a new presenter, so any
 * sharing has to come from the binding's scope.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PromoteAccountProfilePresenter_Factory implements Factory<PromoteAccountProfilePresenter> {
  private final Provider<InAppCriterion> criterionProvider;

  private final Provider<PromoteAccountBottomSheetDisplayer> displayerProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> configProvider;

  public PromoteAccountProfilePresenter_Factory(Provider<InAppCriterion> criterionProvider,
      Provider<PromoteAccountBottomSheetDisplayer> displayerProvider,
      Provider<DoubleNativeBannerAnimationConfig> configProvider) {
    this.criterionProvider = criterionProvider;
    this.displayerProvider = displayerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PromoteAccountProfilePresenter get() {
    // The displayer is wrapped in DoubleCheck.lazy, so it is not created until the presenter first
    // asks for it, and then only once per presenter. The criterion and config are resolved right
    // here.
    return newInstance(criterionProvider.get(), DoubleCheck.lazy(displayerProvider), configProvider.get());
  }

  public static PromoteAccountProfilePresenter_Factory create(
      Provider<InAppCriterion> criterionProvider,
      Provider<PromoteAccountBottomSheetDisplayer> displayerProvider,
      Provider<DoubleNativeBannerAnimationConfig> configProvider) {
    return new PromoteAccountProfilePresenter_Factory(criterionProvider, displayerProvider, configProvider);
  }

  public static PromoteAccountProfilePresenter newInstance(InAppCriterion criterion,
      Lazy<PromoteAccountBottomSheetDisplayer> displayer,
      DoubleNativeBannerAnimationConfig config) {
    return new PromoteAccountProfilePresenter(criterion, displayer, config);
  }
}
