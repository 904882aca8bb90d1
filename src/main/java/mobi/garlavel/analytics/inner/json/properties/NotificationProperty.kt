package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/** The notification (push) an event is about; Gson leaves out the fields that stay null. */
class NotificationProperty @JvmOverloads constructor(
    @SerializedName("type") val type: String?,
    @SerializedName("sub_type") val subType: String?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("stat") val stat: Int?,
    @SerializedName("silent") val silent: Boolean? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("received_at") val receivedAt: Long? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("channels") val channels: String? = null,
    @SerializedName("dfp_id") val dfpId: String? = null,
    @SerializedName("actions") val actions: String? = null,
    @SerializedName("online") val online: Boolean? = null,
    @SerializedName("radio") val radio: Boolean? = null,
    @SerializedName("notification_id") val notificationId: Int? = null,
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("parent_push") val parentPush: String? = null,
    @SerializedName("origin_id") val originId: String? = null
)
