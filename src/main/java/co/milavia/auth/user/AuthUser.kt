package co.`milavia`.auth.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account a social network signed in, as its fetcher read it: the network's id of the user,
 * the avatar, the name (offered as the nick when registering) and the email, if the network gave them.
 */
@Parcelize
data class AuthUser(
    val uid: String,
    val avatarUrl: String? = null,
    val nick: String? = null,
    val email: String? = null
) : Parcelable
