package mobi.garlavel.social.auth.login.social

import co.`milavia`.auth.type.AuthSystem

/** The social login screen: the network's sign-in runs while it shows. */
interface ISocialLoginView {
    val authSystem: AuthSystem

    fun showProgress()

    fun hideProgress()

    /** The server's message; an empty one shows the general error. */
    fun showError(message: String)

    fun showNetError()

    /** The user cancelled the network's sign-in: the screen goes back to the ways to sign in. */
    fun close()

    /** The network says the user is too young for the app: the age gate (TooYoungBottomSheetFragment). */
    fun showTooYoung()
}
