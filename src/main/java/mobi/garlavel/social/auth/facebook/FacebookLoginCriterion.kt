package mobi.garlavel.social.auth.facebook

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The onboarding's Facebook page criterion, on what its factory hands it: the prefs, the Facebook
 * sign-in criterion, the session and the experiments.
 */
class FacebookLoginCriterion(
        private val prefs: Prefs,
        private val facebookAuthCriterion: FacebookAuthCriterion,
        private val authSessionManager: AuthSessionManager,
        private val experimentsHelper: GarlaVelAppExperimentsHelper
)
