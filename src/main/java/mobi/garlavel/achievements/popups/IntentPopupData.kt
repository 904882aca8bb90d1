/*
 * Bundles the values needed to open an achievement popup (ids, popup type and two display
 * switches) so they can travel as a Parcelable. Fields are flattened to strings and ints in a
 * fixed order, and createFromParcel reads them back in that same order.
 */
package mobi.garlavel.achievements.popups

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class IntentPopupData(
    val id: String,
    val type: AchievementPopupType,
    val userId: String,
    val shouldShowProgress: Boolean,
    val shouldLoad: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum is written as its constant name. On reading, valueOf throws if no constant with
        // that name exists.
        parcel.writeString(type.name)
        parcel.writeString(userId)
        parcel.writeInt(if (shouldShowProgress) 1 else 0)
        parcel.writeInt(if (shouldLoad) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IntentPopupData> {
        override fun createFromParcel(parcel: Parcel): IntentPopupData {
            return IntentPopupData(
                id = parcel.readString(),
                type = AchievementPopupType.valueOf(parcel.readString()),
                userId = parcel.readString(),
                shouldShowProgress = parcel.readInt() != 0,
                shouldLoad = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IntentPopupData?> {
            return arrayOfNulls(size)
        }
    }
}
