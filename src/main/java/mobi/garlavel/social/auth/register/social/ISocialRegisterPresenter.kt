package mobi.garlavel.social.auth.register.social

import co.`milavia`.auth.type.AuthSystem

/** Checks the new account's fields and registers the social network's user. */
interface ISocialRegisterPresenter {
    fun onNickChanged(nick: String, showError: Boolean)

    fun onEmailChanged(email: String, showError: Boolean)

    fun onTermsAcceptedChanged(isAccepted: Boolean, showError: Boolean)

    fun setAuthSystem(authSystem: AuthSystem)

    fun restoreSubmitState()

    fun cancelRegistration()

    fun register(isMailingAccepted: Boolean)

    fun registerOnResume()
}
