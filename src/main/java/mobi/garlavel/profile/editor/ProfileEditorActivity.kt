package mobi.garlavel.profile.editor

import mobi.garlavel.app.GarlaVelActivity

/**
 * The profile editor's screen, which the activity graph injects (ActivityComponent). No
 * first-commit code opens it, so no manifest declares it.
 */
class ProfileEditorActivity : GarlaVelActivity()
