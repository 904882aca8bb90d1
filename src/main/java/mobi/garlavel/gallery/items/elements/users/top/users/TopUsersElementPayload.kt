/*
 * Carries an optional promote-account status and a list of users across a Parcel with hand-written
 * Parcelable code. writeToParcel writes a presence flag, then the status if there is one, then the
 * user count and each user. ParcelCreator.createFromParcel reads these back in exactly that order,
 * so the two methods must change together.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.rest.content.User

public data class TopUsersElementPayload(
    val status: PromoteAccountStatus?,
    val users: List<User>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        when (status) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                status.writeToParcel(out, flags)
            }
        }
        // The count goes before the users so the reader knows how many entries follow: for three
        // users the parcel holds 3 and then three parcelables.
        out.writeInt(users.size)
        users.forEach { out.writeParcelable(it, flags) }
    }

    class ParcelCreator : Parcelable.Creator<TopUsersElementPayload> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TopUsersElementPayload {
            val status = when (parcel.readInt()) {
                // A flag of 0 means no status bytes were written. Any other value means the status
                // bytes follow immediately.
                0 -> null
                else -> PromoteAccountStatus.CREATOR.createFromParcel(parcel)
            }
            val size = parcel.readInt()
            val users = ArrayList<User?>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(TopUsersElementPayload::class.java.classLoader))
                }
            }
            return TopUsersElementPayload(status, users as List<User>)
        }

        override fun newArray(size: Int): Array<out TopUsersElementPayload?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TopUsersElementPayload> = ParcelCreator()
    }
}
