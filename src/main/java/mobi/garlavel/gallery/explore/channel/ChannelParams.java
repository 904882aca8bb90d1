/*
 * Carries a channel feed's id, name and refer, built through Builder or rebuilt from a Parcel.
 * writeToParcel writes id, name and refer in that order, and the Parcel constructor reads them
 * back in that same order, so a field added to one must go into the other at the same place.
 */
package mobi.garlavel.gallery.explore.channel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.explore.ExploreItemParams;

/**
 * A channel's feed: by its id, or by its name (tag) when there is no id; source is the refer.
 */
public class ChannelParams extends ExploreItemParams {

    /**
     * Parcelable requires this static CREATOR to rebuild the params; newArray gives an array of
     * nulls of the asked size.
     */
    public static final Parcelable.Creator<ChannelParams> CREATOR = new Parcelable.Creator<ChannelParams>() {
        @Override
        public ChannelParams createFromParcel(Parcel source) {
            return new ChannelParams(source);
        }

        @Override
        public ChannelParams[] newArray(int size) {
            return new ChannelParams[size];
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public final String id;
    /** Given by every opener (the first commit's channel pagers read it as a name that is there). */
    public final String name;

    protected ChannelParams(Parcel in) {
        id = in.readString();
        name = in.readString();
        refer = in.readInt();
    }

    private ChannelParams(Builder builder) {
        id = builder.id;
        name = builder.name;
        // refer comes from the base builder, so builder().source(3).build() gives refer 3; an id
        // or name never set stays null.
        refer = builder.getRefer();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(refer);
    }

    public static class Builder extends ExploreItemParams.Builder<ChannelParams> {
        private String id;
        private String name;

        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Returns this subclass Builder rather than the base type, so id and name can still be
         * chained after it.
         */
        public Builder source(int source) {
            setRefer(source);
            return this;
        }

        @Override
        public ChannelParams build() {
            return new ChannelParams(this);
        }
    }
}
