/*
 * needShow asks for the onboarding only once the intro manager reports the intro shown and the
 * view model has not yet recorded the onboarding; show records it in the view model first, then
 * starts it and passes onClosed on.
 */
package mobi.garlavel.gallery.dialog

import javax.inject.Inject
import mobi.garlavel.app.icon.AppIconViewModel
import mobi.garlavel.app.icon.controller.AppIconOnBoardingController
import mobi.garlavel.gallery.tutorials.intro.IntroManager

/**
 * The app icon onboarding, shown once, after the intro.
 */
class AppIconDialogController @Inject constructor(
    private val appIconViewModel: AppIconViewModel,
    private val onBoardingController: AppIconOnBoardingController,
    private val introManager: IntroManager
) {

    fun needShow(): Boolean = introManager.introWasShown() && !appIconViewModel.isOnBoardingShown

    fun show(onClosed: () -> Unit) {
        appIconViewModel.onOnBoardingShown()
        onBoardingController.showOnBoarding(onClosed)
    }
}
