package mobi.garlavel.app.icon.view.actions

import javax.inject.Inject
import mobi.garlavel.app.icon.AppIconViewModel

/**
 * What the app icon onboarding's view does: once it is shown, it is not shown again.
 */
class AppIconOnBoardingActionsHolder @Inject constructor(private val viewModel: AppIconViewModel) {

    fun onShown() {
        viewModel.onOnBoardingShown()
    }
}
