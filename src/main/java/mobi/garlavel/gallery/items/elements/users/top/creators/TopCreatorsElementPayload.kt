/*
 * Carries the top creators list through a Parcel: writeToParcel writes the count and then each
 * user, and CREATOR reads them back in that same order, so the two must stay in step.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.rest.content.User

/** The top creators element's payload: the creators of the top compilation. */
data class TopCreatorsElementPayload(val users: List<User>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(users.size)
        users.forEach { out.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopCreatorsElementPayload> = object : Parcelable.Creator<TopCreatorsElementPayload> {
            override fun createFromParcel(parcel: Parcel): TopCreatorsElementPayload {
                val users = ArrayList<User>()
                // Reads as many users as the written count, and a user that reads back null is
                // skipped, so the rebuilt list can be shorter: 3 written with one null gives 2.
                repeat(parcel.readInt()) {
                    parcel.readParcelable<User>(TopCreatorsElementPayload::class.java.classLoader)?.let { users.add(it) }
                }
                return TopCreatorsElementPayload(users)
            }

            override fun newArray(size: Int): Array<TopCreatorsElementPayload?> = arrayOfNulls(size)
        }
    }
}
