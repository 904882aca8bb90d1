/*
 * Defines the payload that every studio event shares: each subclass passes one Properties object,
 * which Gson serializes under "properties". Only source must be passed to the constructor; every
 * other field defaults to null, so each factory names just the fields its step reports.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** What the studio events send: the screen the studio was opened from and the step's details. */
open class StudioEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties @JvmOverloads constructor(
        @SerializedName("source") val source: String?,
        @SerializedName("content_id") val contentId: String? = null,
        @SerializedName("content_type") val contentType: String? = null,
        @SerializedName("action") val action: String? = null,
        @SerializedName("position_button_back") val positionButtonBack: String? = null,
        @SerializedName("content_position") val contentPosition: String? = null,
        @SerializedName("edit_type") val editType: String? = null,
        @SerializedName("has_sticker") val hasSticker: String? = null,
        @SerializedName("has_text_sticker") val hasTextSticker: String? = null,
        @SerializedName("status_code") val statusCode: Int? = null,
        @SerializedName("error_code") val errorCode: String? = null,
        @SerializedName("popup_status") val popupStatus: String? = null
    )
}
