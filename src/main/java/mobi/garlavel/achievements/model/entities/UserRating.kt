/*
 * Holds a user's points, current, next and maximum levels, and a show flag. Gson maps the fields
 * from JSON keys, and Android passes the object between components as a Parcelable.
 */
package mobi.garlavel.achievements.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class UserRating(
	@SerializedName("points") val points: Int,
	@SerializedName("current_level") val currentLevel: Level,
	@SerializedName("next_level") val nextLevel: Level,
	@SerializedName("max_level") val maxLevel: Level,
	@SerializedName("is_show_level") val isShow: Boolean
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * Fields are written in constructor order: points, each Level inline through its own
	 * writeToParcel, then the flag. createFromParcel must read them back in exactly this order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(points)
		with(currentLevel) {
			writeToParcel(parcel, 0)
		}
		with(nextLevel) {
			writeToParcel(parcel, 0)
		}
		with(maxLevel) {
			writeToParcel(parcel, 0)
		}
		// The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
		parcel.writeInt(if (isShow) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<UserRating> {
		override fun createFromParcel(parcel: Parcel): UserRating {
			return UserRating(
				points = parcel.readInt(),
				currentLevel = Level.CREATOR.createFromParcel(parcel),
				nextLevel = Level.CREATOR.createFromParcel(parcel),
				maxLevel = Level.CREATOR.createFromParcel(parcel),
			isShow = parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<UserRating?> {
			return arrayOfNulls(size)
		}
	}
}
