package mobi.garlavel.social.auth.email.verification.repository

import javax.inject.Inject

/**
 * The email change's repository of the verification screens. The change itself is sent by the
 * settings' EditEmailActivity, which [mobi.garlavel.social.auth.email.verification.presenter.ChangeEmailPresenter] opens.
 */
class ChangeEmailRepository @Inject constructor()
