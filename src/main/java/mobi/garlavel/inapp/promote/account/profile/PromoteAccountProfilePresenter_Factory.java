/*
 * Builds a PromoteAccountProfilePresenter from an InAppCriterion and a
 * PromoteAccountBottomSheetDisplayer. get() resolves both from their Providers and passes them
 * through the static newInstance, which is the one place the presenter constructor is called.
 * create and the public constructor take the same two Providers in the same order.
 */
package mobi.garlavel.inapp.promote.account.profile;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PromoteAccountProfilePresenter_Factory implements Factory<PromoteAccountProfilePresenter> {
  private final Provider<InAppCriterion> criterionProvider;

  // Kept as a Provider, never as an instance, so get() can hand it over lazily; this factory
  // itself never calls get() on it.
  private final Provider<PromoteAccountBottomSheetDisplayer> displayerProvider;

  public PromoteAccountProfilePresenter_Factory(Provider<InAppCriterion> criterionProvider,
      Provider<PromoteAccountBottomSheetDisplayer> displayerProvider) {
    this.criterionProvider = criterionProvider;
    this.displayerProvider = displayerProvider;
  }

  @Override
  public PromoteAccountProfilePresenter get() {
    // The displayer is wrapped in DoubleCheck.lazy, so it is not created until the presenter first
    // asks for it, and then only once per presenter. The criterion is resolved right here.
    return newInstance(criterionProvider.get(), DoubleCheck.lazy(displayerProvider));
  }

  public static PromoteAccountProfilePresenter_Factory create(
      Provider<InAppCriterion> criterionProvider,
      Provider<PromoteAccountBottomSheetDisplayer> displayerProvider) {
    return new PromoteAccountProfilePresenter_Factory(criterionProvider, displayerProvider);
  }

  // Takes an already-made Lazy, so a caller using this directly decides when, and how often, the
  // displayer gets built.
  public static PromoteAccountProfilePresenter newInstance(InAppCriterion criterion,
      Lazy<PromoteAccountBottomSheetDisplayer> displayer) {
    return new PromoteAccountProfilePresenter(criterion, displayer);
  }
}
