package co.`milavia`.auth.user

import com.google.firebase.auth.FirebaseUser

/** The account of an Apple sign-in, from the Firebase user it made. */
class AppleUserFetcher {
    fun fetchUser(user: FirebaseUser): AuthUser = AuthUser(user.uid, user.photoUrl?.toString(), user.displayName, user.email)
}
