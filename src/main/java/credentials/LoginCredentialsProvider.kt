package credentials

import javax.inject.Inject
import mobi.garlavel.secretKeeper.SecretKeeper

/** The app's own credentials at the sign-in networks (the server's client id at Google). */
class LoginCredentialsProvider @Inject constructor(val credentials: SecretKeeper)
