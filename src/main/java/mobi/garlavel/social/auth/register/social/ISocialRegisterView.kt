package mobi.garlavel.social.auth.register.social

import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import io.reactivex.functions.Consumer

/** The registration of a social network's user: nick, email and the terms. */
interface ISocialRegisterView {
    val authSystem: AuthSystem

    fun setSubmitEnabled(enabled: Boolean)

    fun showNickState(state: AuthErrorType)

    fun showEmailState(state: AuthErrorType)

    fun showTermsState(state: AuthErrorType)

    fun showProgress()

    fun hideProgress()

    fun showRegisterError(error: RegisterError)

    /** Opens the captcha of the given page that the server asks for. */
    fun getVerificationErrorConsumer(): Consumer<String>
}
