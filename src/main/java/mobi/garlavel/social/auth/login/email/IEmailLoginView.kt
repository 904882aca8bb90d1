package mobi.garlavel.social.auth.login.email

interface IEmailLoginView {
    fun setSubmitEnabled(enabled: Boolean)

    fun showProgress()

    fun hideProgress()

    fun showError(message: String)

    /** Opens the captcha that the server asks for before it takes this login. */
    fun startCaptcha(url: String)
}
