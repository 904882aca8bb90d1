/*
 * The calls the email sign-up page makes: field changes, submit, a captcha result, and detach when
 * its view goes.
 */
package mobi.garlavel.social.auth.register.email

interface IEmailRegisterPresenter {
    fun onNickChanged(nick: String)

    fun onEmailChanged(email: String)

    fun onPasswordChanged(password: String)

    fun onTermsAcceptedChanged(accepted: Boolean)

    fun register(isMailingAccepted: Boolean)

    fun onCaptchaResult(solved: Boolean)

    fun detach()
}
