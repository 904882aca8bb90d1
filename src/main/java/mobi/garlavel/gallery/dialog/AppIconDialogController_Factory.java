/*
 * Builds AppIconDialogController objects from an app icon view model, an onboarding controller and
 * an intro manager, each pulled from its own provider. The factory keeps only the three providers,
 * and nothing is fetched until get(), which passes the results to newInstance, the single place
 * the controller's constructor is called. The same three arguments, in the same order, appear in
 * the constructor, create() and newInstance, so adding a dependency means changing all of them
 * together.
 */
package mobi.garlavel.gallery.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.icon.AppIconViewModel;
import mobi.garlavel.app.icon.controller.AppIconOnBoardingController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;

@DaggerGenerated
public final class AppIconDialogController_Factory implements Factory<AppIconDialogController> {
  private final Provider<AppIconViewModel> appIconViewModelProvider;

  private final Provider<AppIconOnBoardingController> onBoardingControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  public AppIconDialogController_Factory(Provider<AppIconViewModel> appIconViewModelProvider,
      Provider<AppIconOnBoardingController> onBoardingControllerProvider,
      Provider<IntroManager> introManagerProvider) {
    this.appIconViewModelProvider = appIconViewModelProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.introManagerProvider = introManagerProvider;
  }

  @Override
  public AppIconDialogController get() {
    // The providers are queried left to right. An exception from one of them stops the rest, and
    // nothing is built.
    return newInstance(appIconViewModelProvider.get(), onBoardingControllerProvider.get(), introManagerProvider.get());
  }

  public static AppIconDialogController_Factory create(
      Provider<AppIconViewModel> appIconViewModelProvider,
      Provider<AppIconOnBoardingController> onBoardingControllerProvider,
      Provider<IntroManager> introManagerProvider) {
    return new AppIconDialogController_Factory(appIconViewModelProvider, onBoardingControllerProvider, introManagerProvider);
  }

  public static AppIconDialogController newInstance(AppIconViewModel appIconViewModel,
      AppIconOnBoardingController onBoardingController, IntroManager introManager) {
    return new AppIconDialogController(appIconViewModel, onBoardingController, introManager);
  }
}
