package mobi.garlavel.social.auth.home.ab

import androidx.fragment.app.Fragment
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/** The newer sign-in home's presenter, on what its factory hands it. */
class AuthHomePresenter(
        private val keyboardController: KeyboardController,
        private val fragment: Fragment,
        private val experimentsHelper: GarlaVelAppExperimentsHelper
)
