/*
 * A rating level read from JSON and passed between components in a Parcel.
 */
package mobi.garlavel.achievements.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mobi.garlavel.util.DontObfuscate

/**
 * A level of the user's rating: its number and the points it starts at.
 */
@DontObfuscate
data class Level(
	@SerializedName("id") val id: String,
	@SerializedName("value") val value: Int,
	@SerializedName("points") val points: Int
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * Fields are written in the order id, value, points, and createFromParcel reads them back in
	 * that same order; changing one side alone breaks the other.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeInt(value)
		parcel.writeInt(points)
	}

	companion object CREATOR : Parcelable.Creator<Level> {
		override fun createFromParcel(parcel: Parcel): Level =
			Level(parcel.readString() ?: "", parcel.readInt(), parcel.readInt())

		override fun newArray(size: Int): Array<Level?> = arrayOfNulls(size)
	}
}
