package co.`milavia`.auth.exceptions

/** The user closed a social network's sign-in without signing in. */
class AuthCancelledException : Exception("Authentication cancelled")

/** The social network's sign-in says the user is younger than the app allows (SocialToken.isUnderage). */
class AuthUnderageException : Exception("The user is under the minimum age")
