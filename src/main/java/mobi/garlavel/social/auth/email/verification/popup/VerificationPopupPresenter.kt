package mobi.garlavel.social.auth.email.verification.popup

import javax.inject.Inject

/**
 * The popup that asks for a verified email before a post (the older publish screens keep it to
 * show it when needed).
 */
class VerificationPopupPresenter @Inject constructor()
