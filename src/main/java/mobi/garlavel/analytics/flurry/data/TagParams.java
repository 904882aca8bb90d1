/*
 * Holds four tag values that cannot change after construction and can travel through an Android
 * Parcel. Instances come from the Builder or, through CREATOR, from a Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package mobi.garlavel.analytics.flurry.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TagParams implements Parcelable {
	public final String name;
	public final int count;
	public final String label;
	public final String extra;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(count);
		dest.writeString(label);
		dest.writeString(extra);
	}

	private TagParams(Builder builder) {
		name = builder.name;
		count = builder.count;
		label = builder.label;
		extra = builder.extra;
	}

	/**
	 * Reads in the exact order writeToParcel writes: name, count, label, extra. Reordering either
	 * side mixes up the values.
	 */
	protected TagParams(Parcel in) {
		name = in.readString();
		count = in.readInt();
		label = in.readString();
		extra = in.readString();
	}

	/**
	 * Android uses this to rebuild instances and arrays from a Parcel. Both overrides only
	 * delegate to the two helper methods.
	 */
	public static final Creator<TagParams> CREATOR = new Creator<TagParams>() {
		public TagParams createTagParams(Parcel in) {
			return new TagParams(in);
		}

		public TagParams[] createTagParamsArray(int size) {
			return new TagParams[size];
		}

		@Override
		public TagParams createFromParcel(Parcel in) {
			return createTagParams(in);
		}

		@Override
		public TagParams[] newArray(int size) {
			return createTagParamsArray(size);
		}
	};

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private String name;
		/**
		 * Stays 0 if setCount is never called, and the string fields stay null when their setters
		 * are skipped.
		 */
		private int count;
		private String label;
		private String extra;

		private Builder() {
		}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		public Builder setCount(int count) {
			this.count = count;
			return this;
		}

		public Builder setLabel(String label) {
			this.label = label;
			return this;
		}

		public Builder setExtra(String extra) {
			this.extra = extra;
			return this;
		}

		public TagParams build() {
			return new TagParams(this);
		}
	}
}
