package mobi.garlavel.app.icon.controller

import javax.inject.Inject
import mobi.garlavel.app.icon.view.controllers.OldAppIconOnBoardingViewController

/**
 * Tells the user that the app's icon can be changed in the settings, through its view controller
 * (the dialog).
 */
class AppIconOnBoardingController @Inject constructor(
    private val viewController: OldAppIconOnBoardingViewController,
) {

    fun showOnBoarding(onClosed: () -> Unit) {
        viewController.show(onClosed)
    }
}
