package co.`milavia`.auth.exceptions

/** The user closed a social network's sign-in without signing in. */
class AuthCancelledException : Exception("Authentication cancelled")
