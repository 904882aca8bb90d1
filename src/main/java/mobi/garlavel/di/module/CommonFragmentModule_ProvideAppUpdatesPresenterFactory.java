/*
 * Builds the app-updates Presenter for a fragment by passing the fragment, three update criteria
 * and two lazily resolved presenters to the static
 * CommonFragmentModule.provideAppUpdatesPresenter. The fragment and criteria are resolved eagerly
 * on each get(). The two Presenter providers are wrapped in Lazy, so they are only built if the
 * module reads them. No module instance is stored because the provide method is static.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion;

@DaggerGenerated
public final class CommonFragmentModule_ProvideAppUpdatesPresenterFactory implements Factory<Presenter> {
  /**
   * Supplies the fragment the presenter is built for; it is resolved eagerly on every get().
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<InAppUpdatesPopupCriterion> popupCriterionProvider;

  private final Provider<InAppUpdatesCriterion> criterionProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  /**
   * Fills the activityPresenter argument. It is wrapped in a Lazy, so it is not resolved when
   * get() runs.
   */
  private final Provider<Presenter> presenterProvider;

  /**
   * Fills the newHomePresenter argument. Position, not type, decides which presenter goes where:
   * both providers share the Provider<Presenter> type, so swapping them would still compile.
   */
  private final Provider<Presenter> presenterProvider2;

  public CommonFragmentModule_ProvideAppUpdatesPresenterFactory(
      Provider<Fragment> fragmentProvider, Provider<InAppUpdatesPopupCriterion> popupCriterionProvider,
      Provider<InAppUpdatesCriterion> criterionProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<Presenter> presenterProvider, Provider<Presenter> presenterProvider2) {
    this.fragmentProvider = fragmentProvider;
    this.popupCriterionProvider = popupCriterionProvider;
    this.criterionProvider = criterionProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  @Override
  public Presenter get() {
    // Each DoubleCheck.lazy calls its provider at most once and caches the result. A new Lazy pair
    // is created per get(), so that caching does not span calls. The eager arguments are resolved
    // left to right before the module runs.
    return provideAppUpdatesPresenter(fragmentProvider.get(), popupCriterionProvider.get(), criterionProvider.get(), forceUpdateCriterionProvider.get(), DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(presenterProvider2));
  }

  public static CommonFragmentModule_ProvideAppUpdatesPresenterFactory create(
      Provider<Fragment> fragmentProvider, Provider<InAppUpdatesPopupCriterion> popupCriterionProvider,
      Provider<InAppUpdatesCriterion> criterionProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<Presenter> presenterProvider, Provider<Presenter> presenterProvider2) {
    return new CommonFragmentModule_ProvideAppUpdatesPresenterFactory(fragmentProvider, popupCriterionProvider, criterionProvider, forceUpdateCriterionProvider, presenterProvider, presenterProvider2);
  }

  /**
   * Takes the resolved fragment and criteria plus the two Lazy presenters, and calls the module
   * statically.
   */
  public static Presenter provideAppUpdatesPresenter(Fragment fragment,
      InAppUpdatesPopupCriterion popupCriterion, InAppUpdatesCriterion criterion,
      ForceUpdateCriterion forceUpdateCriterion, Lazy<Presenter> activityPresenter,
      Lazy<Presenter> newHomePresenter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideAppUpdatesPresenter(fragment, popupCriterion, criterion, forceUpdateCriterion, activityPresenter, newHomePresenter));
  }
}
