/*
 * Loads the Facebook profile for an access token through a blocking Graph me request and turns it
 * into a SocialToken. fetchFacebookUser calls requestMe and sorts the response into a FetchResult.
 * On success it hands the response to buildToken, which reads the JSON fields, builds an avatar
 * URL and checks the user's age against minAge.
 */
package co.`milavia`.auth.user

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.WorkerThread
import co.`milavia`.auth.R
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.type.AuthSystem
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.ImageRequest
import org.json.JSONException
import org.json.JSONObject

open class FacebookUserFetcher(private val context: Context,
                               private val minAge: Long) {

    /**
     * Lets callers tell a login error the user can repair apart from other failures. Error holds a
     * null throwable when the response carries no exception.
     */
    sealed class FetchResult {
        data class Success(val token: SocialToken) : FetchResult()
        data class Error(val throwable: Throwable?) : FetchResult()
        data class RecoverableError(val response: GraphResponse) : FetchResult()
    }

    object Fields {
        const val ID = "id"
        const val NAME = "name"
        const val EMAIL = "email"
        const val AGE_RANGE = "age_range"
        const val MIN = "min"
    }

    @WorkerThread
    @Throws(JSONException::class)
    open fun fetchFacebookUser(accessToken: AccessToken, ageRestrictionEnabled: Boolean): FetchResult {
        // do auth stuff here without ui
        val response = try {
            requestMe(accessToken, ageRestrictionEnabled)
        } catch (t: Throwable) {
            return FetchResult.Error(t)
        }
        // Checked in order: a recoverable login error wins, then a response with no error and a
        // JSON body succeeds. Everything else, including no error but no JSON, becomes Error.
        return if (response.error?.category == FacebookRequestError.Category.LOGIN_RECOVERABLE) {
            FetchResult.RecoverableError(response)
        } else if (response.error == null && response.jsonObject != null) {
            // buildToken runs outside the try above, so its IllegalStateException or JSONException
            // reaches the caller unwrapped.
            FetchResult.Success(buildToken(response, accessToken, ageRestrictionEnabled))
        } else {
            FetchResult.Error(response.error?.exception)
        }
    }

    private fun requestMe(accessToken: AccessToken, ageRestrictionEnabled: Boolean): GraphResponse {
        val request = GraphRequest.newMeRequest(accessToken, null)
        val bundle = Bundle()
        // With the restriction on, the requested fields become id,name,email,age_range.
        val fields = StringBuilder("id,name,email")
        if (ageRestrictionEnabled) {
            fields.append(",age_range")
        }
        bundle.putString("fields", fields.toString())
        request.parameters = bundle
        var response = request.executeAndWait()
        // retry once on a transient error
        if (response.error?.category == FacebookRequestError.Category.TRANSIENT) {
            // The second response is returned whatever its outcome; there is no further retry.
            response = request.executeAndWait()
        }
        return response
    }

    private fun buildToken(response: GraphResponse, accessToken: AccessToken,
                           ageRestrictionEnabled: Boolean): SocialToken {
        // A missing body, a missing id or an empty id each abort with IllegalStateException,
        // because uid is needed for the avatar URL and the AuthUser.
        val data = response.jsonObject ?: throw IllegalStateException()

        if (!data.has(Fields.ID)) {
            throw IllegalStateException()
        }
        val uid = data.getString(Fields.ID)
        if (TextUtils.isEmpty(uid)) {
            throw IllegalStateException()
        }
        val avatarUrl = profilePictureUrl(uid, accessToken.token)

        val fullName = if (data.has(Fields.NAME)) data.getString(Fields.NAME) else null

        val email = if (data.has(Fields.EMAIL)) data.getString(Fields.EMAIL) else null

        val isUnderage = if (ageRestrictionEnabled && data.has(Fields.AGE_RANGE)) {
            isUnderAge(data.getJSONObject(Fields.AGE_RANGE))
        } else {
            false
        }

        return SocialToken(
                AuthSystem.FACEBOOK,
                accessToken.token,
                tokenSecret = null,
                idToken = null,
                isUnderage,
                AuthUser(uid, avatarUrl, fullName, email)
        )
    }

    private fun profilePictureUrl(uid: String, accessToken: String): String {
        val avatarResolution = context.resources.getDimensionPixelSize(R.dimen.avatar_preview_max_size)
        return ImageRequest
                .getProfilePictureUri(uid, avatarResolution, avatarResolution, accessToken)
                .toString()
    }

    /**
     * Only a present min below minAge counts. With minAge 18, {min:13} gives true and {min:18}
     * gives false. An empty range, or one with only max, gives false.
     */
    private fun isUnderAge(range: JSONObject): Boolean {
        if (range.length() > 0) {
            if (range.has(Fields.MIN) && range.getInt(Fields.MIN) < minAge) {
                return true
            }
        }
        return false
    }

}
