package mobi.garlavel.inapp.promote.account.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's account promotion (the paid place among the top users): whether one runs
 * and until when (ms, 0 when none).
 */
class PromoteAccountStatus(
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("expires_at") val expiresAt: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isActive) 1 else 0)
        out.writeLong(expiresAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoteAccountStatus> = object : Parcelable.Creator<PromoteAccountStatus> {
            override fun createFromParcel(parcel: Parcel) = PromoteAccountStatus(parcel.readInt() != 0, parcel.readLong())

            override fun newArray(size: Int): Array<PromoteAccountStatus?> = arrayOfNulls(size)
        }
    }
}
