package mobi.garlavel.messenger.backend.channels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a {@link CreatedOpenChannel} back from the parcel it was written to.
 */
class CreatedOpenChannelCreator implements Parcelable.Creator<CreatedOpenChannel> {

	@Override
	public CreatedOpenChannel createFromParcel(Parcel source) {
		return new CreatedOpenChannel(source);
	}

	@Override
	public CreatedOpenChannel[] newArray(int size) {
		return new CreatedOpenChannel[size];
	}
}
