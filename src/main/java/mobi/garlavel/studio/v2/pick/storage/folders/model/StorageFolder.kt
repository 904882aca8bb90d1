/*
 * A parcelable value for one storage folder: an id, a display name, a preview content URI and an
 * item count, so it can travel inside Bundles. writeToParcel and the CREATOR must agree field by
 * field, and equals and hashCode both use all four fields.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class StorageFolder(
    val id: Int,
    val name: String,
    val previewContentUri: Uri,
    val contentCount: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes id, name, URI and count in this order, and createFromParcel reads them back in the
     * same order. Reordering either side breaks restoring.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeParcelable(previewContentUri, flags)
        out.writeInt(contentCount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorageFolder) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (previewContentUri != other.previewContentUri) return false
        if (contentCount != other.contentCount) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, using a multiplier of 31, so equal
        // folders also hash alike.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + previewContentUri.hashCode()
        result = 31 * result + contentCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "StorageFolder(id=$id, name=$name, previewContentUri=$previewContentUri, contentCount=$contentCount)"
    }

    companion object CREATOR : Parcelable.Creator<StorageFolder> {
        /**
         * The !! on name and URI throws if the parcel held null for either of them.
         */
        override fun createFromParcel(parcel: Parcel): StorageFolder {
            return StorageFolder(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<Uri>(StorageFolder::class.java.classLoader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StorageFolder?> {
            return arrayOfNulls(size)
        }
    }
}
