/*
 * Parcelable payload that holds a URL plus a content id. It extends the URL-only payload by
 * writing the parent's fields first and then the id. The Parcel constructor reads them back in
 * that same order, and CREATOR rebuilds instances of this subclass rather than the base type.
 */
package mobi.garlavel.gallery.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveContentData extends SaveUrlData {
    private String contentId;

    public SaveContentData() {
    }

    public SaveContentData(String url, String contentId) {
        super(url);
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parent's URL must go into the parcel before contentId, because the Parcel
        // constructor reads in the same order; swapping either side would put the URL into
        // contentId.
        super.writeToParcel(parcel, i);
        parcel.writeString(contentId);
    }

    /**
     * Parcelable
     */
    protected SaveContentData(Parcel parcel) {
        super(parcel);
        // This is read after super(parcel) has consumed the URL string, which matches the order
        // writeToParcel used.
        contentId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the subclass's own creator, so unparceling yields a SaveContentData. The inherited
     * SaveUrlData.CREATOR would build only the base type and drop the id.
     */
    public static final Parcelable.Creator<SaveContentData> CREATOR = new Parcelable.Creator<SaveContentData>() {
        public SaveContentData createFromParcel(Parcel parcel) {
            return new SaveContentData(parcel);
        }

        public SaveContentData[] newArray(int size) {
            return new SaveContentData[size];
        }
    };
}
