package co.`milavia`.auth.login

/** The app's own credentials at a sign-in service (its client id as uid). */
interface ILoginCredentialsProvider {
    fun getCredentials(): LoginCredentials
}
