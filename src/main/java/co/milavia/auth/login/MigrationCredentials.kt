package co.`milavia`.auth.login

/** What moving an account from Google's older sign-in to the current one hands the server. */
data class MigrationCredentials(
    val clientId: String,
    val clientSecret: String,
    val serverClientId: String,
    val serverAuthCode: String
)
