/*
 * Produces the on-button insert/remove item state controller by passing an interstitial action
 * criterion to ActivityAdModule.provideOnButtonRemoveItemController. The criterion is resolved on
 * every get(), and a null controller from the module is rejected with NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController;

@DaggerGenerated
public final class ActivityAdModule_ProvideOnButtonRemoveItemControllerFactory implements Factory<OnButtonInsertRemoveItemStateController> {
  private final ActivityAdModule module;

  /**
   * The only dependency; its get() runs once for each controller built, before the module method
   * is called.
   */
  private final Provider<InterstitialActionCriterion> criterionProvider;

  public ActivityAdModule_ProvideOnButtonRemoveItemControllerFactory(ActivityAdModule module,
      Provider<InterstitialActionCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public OnButtonInsertRemoveItemStateController get() {
    return provideOnButtonRemoveItemController(module, criterionProvider.get());
  }

  public static ActivityAdModule_ProvideOnButtonRemoveItemControllerFactory create(
      ActivityAdModule module, Provider<InterstitialActionCriterion> criterionProvider) {
    return new ActivityAdModule_ProvideOnButtonRemoveItemControllerFactory(module, criterionProvider);
  }

  /**
   * Static path for callers that already hold a criterion; it behaves like get() without the
   * provider lookup.
   */
  public static OnButtonInsertRemoveItemStateController provideOnButtonRemoveItemController(
      ActivityAdModule instance, InterstitialActionCriterion criterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnButtonRemoveItemController(criterion));
  }
}
