package mobi.garlavel.social.auth.utils

import co.`milavia`.auth.login.ILoginCredentialsProvider
import co.`milavia`.auth.login.LoginCredentials
import javax.inject.Inject
import mobi.garlavel.secretKeeper.SecretKeeper

/** The app's client at Google: the server's client id, for which the sign-in asks an id token and a server code. */
class GoogleLoginCredentialsProvider @Inject constructor(private val secretKeeper: SecretKeeper) : ILoginCredentialsProvider {
    override fun getCredentials(): LoginCredentials = LoginCredentials(secretKeeper.googleServerClientId, "")
}
