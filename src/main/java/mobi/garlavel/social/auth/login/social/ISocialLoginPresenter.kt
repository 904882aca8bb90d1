package mobi.garlavel.social.auth.login.social

/** Runs the social login of the screen's network. */
interface ISocialLoginPresenter {
    fun login()

    fun detach()
}
