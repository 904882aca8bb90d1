/*
 * What the email sign-up presenter shows: each field's check state, whether submit is allowed,
 * progress, an error message and a captcha page.
 */
package mobi.garlavel.social.auth.register.email

import co.`milavia`.auth.util.AuthHelper.AuthErrorType

interface IEmailRegisterView {
    fun setSubmitEnabled(enabled: Boolean)

    fun showNickState(state: AuthErrorType)

    fun showEmailState(state: AuthErrorType)

    fun showPasswordState(state: AuthErrorType)

    fun showProgress()

    fun hideProgress()

    fun showError(message: String)

    fun startCaptcha(url: String)
}
