/*
 * Defines the contract for a text-post editor store: the UI sends Intent values, observes State
 * and receives one-off Event values through the MVIKotlin Store type. Change lists single state
 * updates and ContentImport wraps incoming media, but neither is a type parameter of the Store.
 * State is made Parcelable by hand, so the field order in writeToParcel and createFromParcel must
 * stay the same.
 */
package mobi.garlavel.studio.textpost.domain.store.editor

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.parcelableCreator
import mobi.garlavel.studio.ab.TextPostLimits
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import com.arkivanov.mvikotlin.core.store.Store

interface TextPostEditorStore : Store<TextPostEditorStore.Intent, TextPostEditorStore.State, TextPostEditorStore.Event> {

    /**
     * Nullable fields hold optional post parts, while tags, limits and the timestamps are always
     * present.
     */
    data class State(
            val inProgress: Boolean,
            val mediaContent: StudioMediaContent?,
            val initialUri: Uri?,
            val geo: LatLng?,
            val tags: ArrayList<String>,
            val time: Long,
            val title: String?,
            val description: String?,
            val isForSubsOnly: Boolean,
            val textPostLimits: TextPostLimits,
            val contentUpdatedTimeMs: Long,
            val isTextFieldsHidden: Boolean,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {

                // Fields are read back in exactly the order writeToParcel writes them, so adding
                // or moving a field means editing both methods in step.
                override fun createFromParcel(parcel: Parcel): State {
                    return State(
                            parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcelableCreator<StudioMediaContent>().createFromParcel(parcel),
                            parcel.readParcelable<Uri?>(State::class.java.classLoader),
                            parcel.readParcelable<LatLng?>(State::class.java.classLoader),
                            parcel.createStringArrayList()!!,
                            parcel.readLong(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt() != 0,
                            TextPostLimits.CREATOR.createFromParcel(parcel),
                            parcel.readLong(),
                            parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans are stored as 1 or 0 and read back as "not equal to 0", so true becomes 1
            // and comes back as true.
            parcel.writeInt(if (inProgress) 1 else 0)
            if (mediaContent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                mediaContent.writeToParcel(parcel, flags)
            }
            // writeParcelable also handles null, and readParcelable with State's class loader
            // returns null for it.
            parcel.writeParcelable(initialUri, flags)
            parcel.writeParcelable(geo, flags)
            parcel.writeStringList(tags)
            parcel.writeLong(time)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(if (isForSubsOnly) 1 else 0)
            textPostLimits.writeToParcel(parcel, flags)
            parcel.writeLong(contentUpdatedTimeMs)
            parcel.writeInt(if (isTextFieldsHidden) 1 else 0)
        }
    }

    /**
     * Nullable payloads such as geo, uri and mediaContent let the UI clear a value as well as set
     * it.
     */
    sealed class Intent {
        data class PickGeo(val geo: LatLng?) : Intent()
        data class UpdateTags(val tags: ArrayList<String>) : Intent()
        data class UpdateTime(val time: Long) : Intent()
        data class UpdateTitle(val title: String) : Intent()
        data class UpdateDescription(val description: String) : Intent()
        data class PickContent(val uri: Uri?) : Intent()
        data class UpdateContent(val mediaContent: StudioMediaContent?) : Intent()
        data object ChangeContentVisibility : Intent()
        data object RemovePickedContent : Intent()
        data object Publish : Intent()
    }

    sealed class ContentImport {
        data class ImportContent(val mediaContent: StudioMediaContent?) : ContentImport()
    }

    /**
     * Progress carries the new inProgress flag, and the other cases each name the field they
     * replace or clear.
     */
    sealed class Change {
        data class ContentChanged(val mediaContent: StudioMediaContent?) : Change()
        data class ContentSelected(val uri: Uri) : Change()
        data object ContentRemoved : Change()
        data object ContentVisibilityChanged : Change()
        data class Progress(val inProgress: Boolean) : Change()
        data class GeoChanged(val geo: LatLng?) : Change()
        data class TagsChanged(val tags: ArrayList<String>) : Change()
        data class TimeChanged(val time: Long) : Change()
        data class TitleChanged(val title: String) : Change()
        data class DescriptionChanged(val description: String) : Change()
    }

    /**
     * These are one-off signals and are not part of State; the boundaries in PreCroppingFinished
     * are nullable.
     */
    sealed class Event {
        data class ContentSelected(val mediaContent: StudioMediaContent) : Event()
        data class PreCroppingFinished(val mediaContent: StudioMediaContent, val boundaries: CropImageBoundaries?) : Event()
    }
}
