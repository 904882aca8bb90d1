/*
 * Builds AppIconOnBoardingActionsHolder objects for Dagger: get() takes an AppIconViewModel from
 * the stored provider and passes it to the holder's constructor through newInstance.
 */
package mobi.garlavel.app.icon.view.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.icon.AppIconViewModel;

@DaggerGenerated
public final class AppIconOnBoardingActionsHolder_Factory implements Factory<AppIconOnBoardingActionsHolder> {
  private final Provider<AppIconViewModel> viewModelProvider;

  public AppIconOnBoardingActionsHolder_Factory(Provider<AppIconViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AppIconOnBoardingActionsHolder get() {
    // The view model is fetched when get() runs, not when the factory is built, so the provider's
    // own scoping decides whether holders share one model.
    return newInstance(viewModelProvider.get());
  }

  public static AppIconOnBoardingActionsHolder_Factory create(
      Provider<AppIconViewModel> viewModelProvider) {
    return new AppIconOnBoardingActionsHolder_Factory(viewModelProvider);
  }

  public static AppIconOnBoardingActionsHolder newInstance(AppIconViewModel viewModel) {
    return new AppIconOnBoardingActionsHolder(viewModel);
  }
}
