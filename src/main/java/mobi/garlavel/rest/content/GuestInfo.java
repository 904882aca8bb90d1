/*
 * Carries one guest's profile fields and flattens them into an Android Parcel so the object can be
 * passed between components. The protected Parcel constructor reads the fields back in the same
 * order that writeToParcel writes them. CREATOR is the entry point the platform uses to rebuild
 * single instances and arrays.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestInfo implements Parcelable {

	public GuestInfo() {
	}

	public String id;
	public String nick;
	public UserPhoto photo;
	public boolean is_verified;
	public boolean is_banned;
	public boolean is_deleted;
	public GuestNum num;
	public int total_posts;

	/**
	 * The read order must match writeToParcel field by field. Adding or reordering a field on only
	 * one side shifts every later read onto the wrong bytes.
	 */
	protected GuestInfo(Parcel in) {
		id = in.readString();
		nick = in.readString();
		this.photo = in.readParcelable(UserPhoto.class.getClassLoader());
		// Each flag travels as one byte, and any nonzero value reads back as true. A written 1
		// becomes true and a written 0 becomes false.
		is_verified = in.readByte() != 0;
		is_banned = in.readByte() != 0;
		is_deleted = in.readByte() != 0;
		num = in.readParcelable(GuestNum.class.getClassLoader());
		total_posts = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(nick);
		dest.writeParcelable(this.photo, flags);
		dest.writeByte((byte) (is_verified ? 1 : 0));
		dest.writeByte((byte) (is_banned ? 1 : 0));
		dest.writeByte((byte) (is_deleted ? 1 : 0));
		dest.writeParcelable(num, flags);
		dest.writeInt(total_posts);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GuestInfo> CREATOR = new Creator<GuestInfo>() {
		@Override
		public GuestInfo createFromParcel(Parcel in) {
			return new GuestInfo(in);
		}

		@Override
		public GuestInfo[] newArray(int size) {
			return new GuestInfo[size];
		}
	};
}
