/*
 * Carries one open channel as the server's JSON describes it, with Gson mapping keys such as
 * cover_url onto the fields. It passes between Android components as a Parcelable, and CREATOR is
 * the factory that contract looks up by that name.
 */
package mobi.garlavel.messenger.backend.channels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class CreatedOpenChannel implements Parcelable {
	public String permalink;

	public String title;

	public String description;

	@SerializedName("cover_url")
	public String coverUrl;

	@SerializedName("is_in_channel")
	public boolean isInChannel;

	@SerializedName("members_count")
	public int membersCount;

	@SerializedName("channel_url")
	public String channelUrl;

	public CreatedOpenChannel() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the parcel format and must match the constructor's read order.
		// Swapping two writes without swapping the matching reads puts values into the wrong
		// fields.
		dest.writeString(this.permalink);
		dest.writeString(this.title);
		dest.writeString(this.description);
		dest.writeString(this.coverUrl);
		// The flag travels as byte 1 or 0, and the reader counts any nonzero byte as true.
		dest.writeByte(this.isInChannel ? (byte)1 : (byte)0);
		dest.writeInt(this.membersCount);
		dest.writeString(this.channelUrl);
	}

	CreatedOpenChannel(Parcel in) {
		this.permalink = in.readString();
		this.title = in.readString();
		this.description = in.readString();
		this.coverUrl = in.readString();
		this.isInChannel = in.readByte() != 0;
		this.membersCount = in.readInt();
		this.channelUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CreatedOpenChannel> CREATOR = new CreatedOpenChannelCreator();
}
