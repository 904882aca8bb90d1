package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.garlavel.explore2.base.FeedProvider;

/**
 * A feed of content items: {"content": {"items": [...], "paging": {...}}}.
 */
public class GarlaVelFeed extends FeedPagingList<GarlaVel> implements Parcelable, FeedProvider<GarlaVel> {
    public static final Creator<GarlaVelFeed> CREATOR = JsonParcelable.creator(GarlaVelFeed.class);

    public GarlaVelList content = new GarlaVelList();

    public GarlaVelList getContent() {
        return content;
    }

    @Override
    public PagingList<GarlaVel> getPagingList() {
        return content;
    }

    /**
     * The feed answer is its own feed (the grids' feed provider).
     */
    @Override
    public GarlaVelFeed getFeed() {
        return this;
    }

    @Override
    public GarlaVelFeed copy() {
        GarlaVelFeed feed = new GarlaVelFeed();
        feed.update(this);
        return feed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels the feed as its JSON, items and paging cursors with it (as {@link JsonParcelable}).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonParcelable.GSON.toJson(this));
    }
}
