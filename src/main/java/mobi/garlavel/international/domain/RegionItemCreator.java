package mobi.garlavel.international.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a {@link RegionItem} back from its parcel.
 */
class RegionItemCreator implements Parcelable.Creator<RegionItem> {

    @Override
    public RegionItem createFromParcel(Parcel in) {
        return new RegionItem(in);
    }

    @Override
    public RegionItem[] newArray(int size) {
        return new RegionItem[size];
    }
}
