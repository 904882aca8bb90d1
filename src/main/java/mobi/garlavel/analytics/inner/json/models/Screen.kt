package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

/** A screen by name; isMyProfile is sent only where the screen is a profile. */
class Screen @JvmOverloads constructor(
    @SerializedName("name") val name: String?,
    @SerializedName("is_my_profile") val isMyProfile: Boolean? = null
)
