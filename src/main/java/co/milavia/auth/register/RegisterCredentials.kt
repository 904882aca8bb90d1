package co.`milavia`.auth.register

/** What registering an account with a social network hands the server. */
data class RegisterCredentials(
    val nick: String?,
    val email: String?,
    val uid: String,
    val token: String,
    val isMailingAccepted: Boolean,
    val secret: String? = null
)
