/*
 * Adapts the module method provideForceUpdatePopupPresenter into a Dagger factory for a Presenter.
 * get() resolves the fragment and the popup criterion eagerly, but passes the real presenter and
 * the FakePresenter as Lazy handles. As a result, a presenter is built only if the module asks for
 * it. The module's return value is checked for null before it reaches the caller.
 */
package mobi.garlavel.locationpopup.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.commons.FakePresenter;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion;
import mobi.garlavel.locationpopup.LocationPermissionPopupPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory implements Factory<Presenter> {
  // Held directly rather than through a provider, because the binding method is an instance method
  // of this module.
  private final LocationPermissionPopupModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationPermissionPopupCriterion> criterionProvider;

  private final Provider<LocationPermissionPopupPresenter> presenterProvider;

  private final Provider<FakePresenter> fakePresenterProvider;

  public LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory(
      LocationPermissionPopupModule module, Provider<Fragment> fragmentProvider,
      Provider<LocationPermissionPopupCriterion> criterionProvider,
      Provider<LocationPermissionPopupPresenter> presenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.criterionProvider = criterionProvider;
    this.presenterProvider = presenterProvider;
    this.fakePresenterProvider = fakePresenterProvider;
  }

  @Override
  public Presenter get() {
    // DoubleCheck.lazy wraps each provider so that its presenter is constructed only when get() is
    // first called on the Lazy. Later get() calls on that Lazy return the same instance. A fresh
    // pair of Lazy wrappers is made on every call to this method.
    return provideForceUpdatePopupPresenter(module, fragmentProvider.get(), criterionProvider.get(), DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(fakePresenterProvider));
  }

  public static LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory create(
      LocationPermissionPopupModule module, Provider<Fragment> fragmentProvider,
      Provider<LocationPermissionPopupCriterion> criterionProvider,
      Provider<LocationPermissionPopupPresenter> presenterProvider,
      Provider<FakePresenter> fakePresenterProvider) {
    return new LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory(module, fragmentProvider, criterionProvider, presenterProvider, fakePresenterProvider);
  }

  public static Presenter provideForceUpdatePopupPresenter(LocationPermissionPopupModule module,
      Fragment fragment, LocationPermissionPopupCriterion criterion,
      Lazy<LocationPermissionPopupPresenter> presenterProvider,
      Lazy<FakePresenter> fakePresenterProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Presenter.
    return Preconditions.checkNotNullFromProvides(module.provideForceUpdatePopupPresenter(fragment, criterion, presenterProvider, fakePresenterProvider));
  }
}
