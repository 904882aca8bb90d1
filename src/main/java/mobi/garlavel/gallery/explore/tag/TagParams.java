/*
 * Carries the arguments for a tag feed screen: the tag, a refer code from ExploreItemParams and an
 * optional search query. Instances come from the Builder or are rebuilt from a Parcel through
 * CREATOR.
 */
package mobi.garlavel.gallery.explore.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.explore.ExploreItemParams;

public class TagParams extends ExploreItemParams {

	public static final Parcelable.Creator<TagParams> CREATOR = new Parcelable.Creator<TagParams>() {
		@Override
		public TagParams createFromParcel(Parcel source) {
			return new TagParams(source);
		}

		@Override
		public TagParams[] newArray(int size) {
			return new TagParams[size];
		}
	};

	public static Builder builder() {
		return new Builder();
	}

	@Nullable
	public final String searchQuery;
	public final String tag;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order tag, refer, searchQuery must match the reads in the Parcel constructor.
		dest.writeString(tag);
		dest.writeInt(refer);
		dest.writeString(searchQuery);
	}

	protected TagParams(Parcel in) {
		// Reads in the same order writeToParcel used; reordering only one side would break
		// restored instances.
		tag = in.readString();
		refer = in.readInt();
		searchQuery = in.readString();
	}

	private TagParams(Builder builder) {
		tag = builder.tag;
		// refer comes from the state held by the base builder.
		refer = builder.getRefer();
		this.searchQuery = builder.searchQuery;
	}

	public static class Builder extends ExploreItemParams.Builder<TagParams> {
		private String tag;
		@Nullable
		public String searchQuery;

		@Override
		public Builder setRefer(int refer) {
			return (Builder) super.setRefer(refer);
		}

		public Builder setTag(String tag) {
			this.tag = tag;
			return this;
		}

		/**
		 * searchQuery stays null unless this is called.
		 */
		public Builder setSearchQuery(@NonNull String searchQuery) {
			this.searchQuery = searchQuery;
			return this;
		}

		@Override
		public TagParams build() {
			return new TagParams(this);
		}
	}
}
