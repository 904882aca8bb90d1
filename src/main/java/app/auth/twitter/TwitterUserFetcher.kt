package app.auth.twitter

import app.auth.AuthContext
import app.auth.SocialAuthResult

/**
 * Makes the sign-in result from the Firebase user's profile and the Twitter token.
 */
internal class TwitterUserFetcher {

    fun fetchUser(token: TwitterSignInProvider.FirebaseAuthAccessToken): SocialAuthResult {
        val user = token.firebaseUser
        return SocialAuthResult(
            authContext = AuthContext.TWITTER,
            token = token.accessToken,
            tokenSecret = token.tokenSecret,
            userId = user.uid,
            name = user.displayName,
            email = user.email,
            photoUrl = user.photoUrl?.toString()
        )
    }
}
