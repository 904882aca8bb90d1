/*
 * Holds the id of one experiment variant. It can be sent through a Parcel and copied with clone,
 * and it compares by id, treating two null ids as equal.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

public class ABVariant implements Parcelable, Cloneable {

	public static final Creator<ABVariant> CREATOR = new Creator<ABVariant>() {
		@Override
		public ABVariant createFromParcel(Parcel in) {
			return new ABVariant(in);
		}

		@Override
		public ABVariant[] newArray(int size) {
			return new ABVariant[size];
		}
	};

	private String id;

	public ABVariant() {
		//Empty public constructor
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public ABVariant clone() {
		ABVariant abVariant = new ABVariant();
		abVariant.id = this.id;
		return abVariant;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ABVariant abVariant = (ABVariant) o;

		// Null-safe: two variants with null ids are equal, and a null id never equals a non-null
		// one.
		return id != null ? id.equals(abVariant.id) : abVariant.id == null;

	}

	@Override
	public int hashCode() {
		// Null maps to 0, which keeps the hash consistent with the null handling in equals.
		return id != null ? id.hashCode() : 0;
	}

	//region Parcel implementation

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A single string is written, which the Parcel constructor reads back in the same order.
		dest.writeString(this.id);
	}

	protected ABVariant(Parcel in) {
		this.id = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
	//endregion
}
