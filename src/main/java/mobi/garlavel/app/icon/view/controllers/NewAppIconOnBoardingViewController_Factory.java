/*
 * Supplies NewAppIconOnBoardingViewController instances to Dagger: get() asks the holder provider
 * for an AppIconOnBoardingActionsHolder and passes it to the controller's constructor through
 * newInstance.
 */
package mobi.garlavel.app.icon.view.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder;

@DaggerGenerated
public final class NewAppIconOnBoardingViewController_Factory implements Factory<NewAppIconOnBoardingViewController> {
  private final Provider<AppIconOnBoardingActionsHolder> holderProvider;

  public NewAppIconOnBoardingViewController_Factory(
      Provider<AppIconOnBoardingActionsHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public NewAppIconOnBoardingViewController get() {
    // Each call builds a new controller, and the holder is resolved again each time, so whether
    // controllers share a holder depends only on what the provider returns.
    return newInstance(holderProvider.get());
  }

  public static NewAppIconOnBoardingViewController_Factory create(
      Provider<AppIconOnBoardingActionsHolder> holderProvider) {
    return new NewAppIconOnBoardingViewController_Factory(holderProvider);
  }

  /**
   * Static, so callers that already have a holder can build a controller without any provider.
   */
  public static NewAppIconOnBoardingViewController newInstance(
      AppIconOnBoardingActionsHolder holder) {
    return new NewAppIconOnBoardingViewController(holder);
  }
}
