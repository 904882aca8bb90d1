package mobi.garlavel.studio.ab

import android.os.Parcel
import android.os.Parcelable

/** The limits of the text-post editor, kept in its store's state (TextPostEditorStore.State). */
class TextPostLimits() : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextPostLimits> {
            override fun createFromParcel(parcel: Parcel) = TextPostLimits()

            override fun newArray(size: Int): Array<TextPostLimits?> = arrayOfNulls(size)
        }
    }
}
