/*
 * Holds an optional previous and next page cursor, only the next of which can be read, and passes
 * them between Android components as a Parcelable.
 */
package mobi.garlavel.core.pagination

import android.os.Parcel
import android.os.Parcelable

data class Pagination(private val prev: String?, private val next: String?) : Parcelable {

    fun hasNext() = next != null
    fun getNext(): String? {
        return next
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prev)
        dest.writeString(next)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pagination> {

            // Reads in the same order writeToParcel wrote, prev then next; swapping either side
            // would swap the two cursors.
            override fun createFromParcel(source: Parcel) = Pagination(source.readString(), source.readString())

            override fun newArray(size: Int): Array<Pagination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
