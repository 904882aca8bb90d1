package mobi.garlavel.gallery_new.auth

import javax.inject.Inject
import mobi.garlavel.gallery.ab.AnonSmilesCriterion
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Whether the new gallery's bottom panel must send the user to sign in first: a guest may smile
 * only where anonymous smiles are on, and never unsmile.
 */
class GalleryAuthCriterion @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val anonSmilesCriterion: AnonSmilesCriterion
) {

    fun isAuthNeededToSmile(): Boolean = !authSessionManager.isUserLoggedIn && !anonSmilesCriterion.isAnonSmilesEnabled

    fun isAuthNeededToUnsmile(): Boolean = !authSessionManager.isUserLoggedIn
}
