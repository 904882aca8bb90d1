package mobi.garlavel.bans.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import mobi.garlavel.bans.BanType
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.JsonParcelable

/**
 * A ban or strike of the user, as the server sends it in the "data" of a forbidden_for_banned error
 * and in the account's lists of bans and strikes: what it forbids (type), the content or comment it
 * was given for, and whether the user appealed or dismissed it.
 */
open class BanInfo : JsonParcelable() {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("text")
    var text: String? = null

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("is_active")
    var isActive: Boolean = false

    @SerializedName("is_appealable")
    var isAppealable: Boolean = false

    @SerializedName("is_deletable")
    var isDeletable: Boolean = false

    @SerializedName("has_appeal")
    private var hasAppeal: Boolean = false

    @SerializedName("type")
    var typeValue: String? = null

    @SerializedName("kind")
    var kind: String? = null

    @SerializedName("content")
    var content: GarlaVel? = null

    @SerializedName("comment")
    var comment: Comment? = null

    @SerializedName("is_dismissed")
    var isDismissed: Boolean = false

    val type: BanType?
        get() = BanType.getTypeByValue(typeValue)

    /** What the user may delete to end the ban: its content or its comment. */
    val removableItem: Any?
        get() = content ?: comment

    fun hasAppeal(): Boolean = hasAppeal

    fun setHasAppeal(hasAppeal: Boolean) {
        this.hasAppeal = hasAppeal
    }

    companion object {
        /** A ban travels (in the popup's arguments) as its JSON, as the REST models do. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BanInfo> {
            override fun createFromParcel(source: Parcel): BanInfo = Gson().fromJson(source.readString(), BanInfo::class.java)

            override fun newArray(size: Int): Array<BanInfo?> = arrayOfNulls(size)
        }
    }
}
