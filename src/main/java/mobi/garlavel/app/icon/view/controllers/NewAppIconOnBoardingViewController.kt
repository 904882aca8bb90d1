package mobi.garlavel.app.icon.view.controllers

import javax.inject.Inject
import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder

/**
 * The newer app icon onboarding, with only what its checked-in factory shows: it takes the actions
 * holder and no screen. [AppIconOnBoardingController] shows the dialog of
 * [OldAppIconOnBoardingViewController].
 */
class NewAppIconOnBoardingViewController @Inject constructor(
    private val holder: AppIconOnBoardingActionsHolder,
)
