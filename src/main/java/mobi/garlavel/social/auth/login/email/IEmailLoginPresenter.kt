package mobi.garlavel.social.auth.login.email

interface IEmailLoginPresenter {
    fun onFieldsChanged(email: String, password: String)

    fun login(email: String, password: String)

    /** The captcha screen's result: a solved captcha sends the login again. */
    fun onCaptchaResult(solved: Boolean)

    fun detach()
}
