/*
 * Parcelable pair of a GarlaVelFeed and an int position. writeToParcel writes the feed and then
 * the position, and the Parcel constructor used by CREATOR reads them back in that same order.
 */
package mobi.garlavel.gallery.cache;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.garlavel.rest.content.GarlaVelFeed;

public class GarlaVelFeedCache implements Parcelable {
	public static final Creator<GarlaVelFeedCache> CREATOR = new Creator<GarlaVelFeedCache>() {
		@Override
		public GarlaVelFeedCache createFromParcel(Parcel in) {
			return new GarlaVelFeedCache(in);
		}

		@Override
		public GarlaVelFeedCache[] newArray(int size) {
			return new GarlaVelFeedCache[size];
		}
	};

	private GarlaVelFeed feed;
	private int position;

	public GarlaVelFeedCache() {
		this.feed = new GarlaVelFeed();
	}

	public GarlaVelFeedCache(GarlaVelFeed feed, int position) {
		// A null feed becomes an empty GarlaVelFeed, so instances built here start with a non-null
		// feed.
		this.feed = feed != null ? feed : new GarlaVelFeed();
		this.position = position;
	}

	public GarlaVelFeedCache(Parcel in) {
		feed = in.readParcelable(GarlaVelFeed.class.getClassLoader());
		position = in.readInt();
	}

	public GarlaVelFeed getFeed() {
		return feed;
	}

	public void setFeed(GarlaVelFeed feed) {
		// Stores the result of feed.copy() rather than the argument itself; a null argument throws
		// NullPointerException.
		this.feed = feed.copy();
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(feed, flags);
		parcel.writeInt(position);
	}
}
