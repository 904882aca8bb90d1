/*
 * Dagger factory for PopupQueuePresenter that holds four providers. get() asks each provider for a
 * value in constructor order and passes the results to newInstance, which calls the constructor.
 * Two providers share the type Presenter, so only their position tells them apart: the first goes
 * to the first constructor argument and the second to the second. Swapping them in create() or the
 * constructor would swap the presenters with no compile error.
 */
package mobi.garlavel.popup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion;

@DaggerGenerated
public final class PopupQueuePresenter_Factory implements Factory<PopupQueuePresenter> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<Presenter> secondPresenterProvider;

  private final Provider<AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider;

  private final Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider;

  public PopupQueuePresenter_Factory(Provider<Presenter> presenterProvider,
      Provider<Presenter> secondPresenterProvider,
      Provider<AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider,
      Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
    this.appUpdatesPopupCriterionProvider = appUpdatesPopupCriterionProvider;
    this.locationPermissionPopupCriterionProvider = locationPermissionPopupCriterionProvider;
  }

  @Override
  public PopupQueuePresenter get() {
    // Each get() calls get() on all four providers and builds a new presenter; whether the
    // dependencies themselves are shared depends on those providers.
    return newInstance(presenterProvider.get(), secondPresenterProvider.get(), appUpdatesPopupCriterionProvider.get(), locationPermissionPopupCriterionProvider.get());
  }

  public static PopupQueuePresenter_Factory create(Provider<Presenter> presenterProvider,
      Provider<Presenter> secondPresenterProvider,
      Provider<AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider,
      Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider) {
    return new PopupQueuePresenter_Factory(presenterProvider, secondPresenterProvider, appUpdatesPopupCriterionProvider, locationPermissionPopupCriterionProvider);
  }

  public static PopupQueuePresenter newInstance(Presenter presenter, Presenter secondPresenter,
      AppUpdatesPopupCriterion appUpdatesPopupCriterion,
      LocationPermissionPopupCriterion locationPermissionPopupCriterion) {
    return new PopupQueuePresenter(presenter, secondPresenter, appUpdatesPopupCriterion, locationPermissionPopupCriterion);
  }
}
