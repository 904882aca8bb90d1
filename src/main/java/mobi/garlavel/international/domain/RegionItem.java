/*
 * Wraps a Region together with its position and order so the three can travel through an Android
 * Parcel; writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * hands the rebuilding to a separate RegionItemCreator.
 */
package mobi.garlavel.international.domain;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.garlavel.rest.content.Region;

public class RegionItem implements Parcelable {

    private Region region;
    private int order;
    private int position;

    RegionItem(Region region, int position, int order) {
        this.region = region;
        this.position = position;
        this.order = order;
    }

    public Region getRegion() {
        return region;
    }

    public int getOrder() {
        return order;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written as region, order, position, and the Parcel constructor reads them back in
        // exactly this sequence, which differs from the argument order of the package-private
        // constructor.
        parcel.writeParcelable(region, i);
        parcel.writeInt(order);
        parcel.writeInt(position);
    }

    protected RegionItem(Parcel in) {
        region = in.readParcelable(Region.class.getClassLoader());
        order = in.readInt();
        position = in.readInt();
    }

    public static final Parcelable.Creator<RegionItem> CREATOR = new RegionItemCreator();
}
