package mobi.garlavel.rest.retrofit

import android.content.Context
import co.`milavia`.auth.login.LoginCredentials
import co.`milavia`.auth.login.MigrationCredentials
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.Person
import co.`milavia`.bricks.nets.http.HttpCallback
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.rest.content.GarlaVelRestError
import retrofit2.HttpException
import retrofit2.Response

/**
 * The server's OAuth requests: a token for an email and password or for a social network's
 * account, and the revoke of a token at logout.
 */
class GarlaVelOAuthRequest @Inject constructor(
    @Named("fun_rest_interface") private val api: Retrofit.FunRestInterface
) {

    /** The password grant for EMAIL (uid is the email, token the password), else the social network's grant. */
    fun getTokenRx(context: Context?, authSystem: AuthSystem, credentials: LoginCredentials): Observable<AccessToken> {
        val fields = LinkedHashMap<String, String>()
        if (authSystem == AuthSystem.EMAIL) {
            fields["grant_type"] = "password"
            fields["username"] = credentials.uid
            fields["password"] = credentials.token
        } else {
            fields["grant_type"] = authSystem.serverName
            fields["uid"] = credentials.uid
            fields["token"] = credentials.token
            credentials.secret?.let { fields["secret"] = it }
        }
        return api.getToken(fields)
    }

    /** Moves an account of Google's older sign-in to the current one: its login with the new server code. */
    fun performGoogleMigration(context: Context? = null, credentials: MigrationCredentials): Observable<Any> =
        getTokenRx(context, AuthSystem.GOOGLE, LoginCredentials(credentials.clientId, credentials.serverAuthCode, credentials.clientSecret))
            .map { it }

    /** The Google account's person (its age range), read with the account's token. */
    fun getSelfPersonFromGoogle(token: String?): Observable<Person> =
        api.getGooglePerson("Bearer $token").map { person ->
            Person(person.getAsJsonArray("ageRanges")?.firstOrNull()?.asJsonObject?.get("ageRange")?.asString)
        }

    /** The server's answer as it is: a refused revoke is no error here (TokenRevoker reads its body). */
    fun revokeToken(token: String?): Observable<Response<Void>> = api.revokeToken(token)

    init {
        instance = this
    }

    /** The older sign-in's requests for a target (a screen), answered through its callback; the target's cancelTasks(tag) stops one. */
    companion object {
        @Volatile
        private var instance: GarlaVelOAuthRequest? = null

        private fun request(): GarlaVelOAuthRequest =
            instance ?: throw IllegalStateException("GarlaVelOAuthRequest is not created yet")

        private val bareToken = FailoverRestCallback.Body<AccessToken, mobi.garlavel.rest.content.AccessToken> { token ->
            mobi.garlavel.rest.content.AccessToken().apply {
                access_token = token.accessToken
                expires_in = token.expiresIn
            }
        }

        @JvmStatic
        fun <S> getTokenByPassword(target: S, tag: String, email: String, password: String,
                                   callback: HttpCallback<mobi.garlavel.rest.content.AccessToken, GarlaVelRestError, in S>) =
            FailoverRestCallback.subscribe(target, tag, request().getTokenRx(null, AuthSystem.EMAIL, LoginCredentials(email, password)),
                bareToken, callback)

        @JvmStatic
        fun <S> getTokenByTwitter(target: S, tag: String, uid: String, token: String, secret: String,
                                  callback: HttpCallback<mobi.garlavel.rest.content.AccessToken, GarlaVelRestError, in S>) =
            FailoverRestCallback.subscribe(target, tag, request().getTokenRx(null, AuthSystem.TWITTER, LoginCredentials(uid, token, secret)),
                bareToken, callback)

        @JvmStatic
        fun <S> getTokenByGPlus(target: S, tag: String, uid: String, token: String,
                                callback: HttpCallback<in mobi.garlavel.rest.content.AccessToken, in GarlaVelRestError, in S>) =
            FailoverRestCallback.subscribe(target, tag, request().getTokenRx(null, AuthSystem.GOOGLE, LoginCredentials(uid, token)),
                bareToken, callback)

        @JvmStatic
        fun <S> revokeToken(target: S, tag: String, token: String?, callback: HttpCallback<Void?, GarlaVelRestError, in S>) =
            FailoverRestCallback.subscribe(target, tag, request().revokeToken(token).map { if (!it.isSuccessful) throw HttpException(it); it },
                FailoverRestCallback.Body<Response<Void>, Void?> { null }, callback)
    }
}
