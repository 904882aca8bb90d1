/*
 * Request body combining an id, an impression list and a user, plus an optional device that
 * defaults to null.
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.request

import com.google.gson.annotations.SerializedName

internal data class Keyword(
    @SerializedName("id")
    val id: String,
    @SerializedName("device")
    val device: Device? = null,
    @SerializedName("imp")
    val imp: List<Imp>,
    @SerializedName("user")
    val user: User,
)
