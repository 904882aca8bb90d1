/*
 * Parcelable payload that carries a single URL string. It is written and read as one string, and
 * subclasses append their own fields after it.
 */
package mobi.garlavel.gallery.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveUrlData implements Parcelable {
    private String url;

    public SaveUrlData() {
    }

    public SaveUrlData(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The URL is the first and only value written here; subclasses call this first and then
        // write their own fields.
        parcel.writeString(url);
    }

    /**
     * Parcelable
     */
    protected SaveUrlData(Parcel parcel) {
        // Reads the URL as the first string, mirroring writeToParcel; a null URL round-trips as
        // null.
        url = parcel.readString();
    }

    /**
     * Creates the base type only; a subclass needs its own CREATOR to keep its extra fields.
     */
    public static final Parcelable.Creator<SaveUrlData> CREATOR = new Parcelable.Creator<SaveUrlData>() {
        public SaveUrlData createFromParcel(Parcel parcel) {
            return new SaveUrlData(parcel);
        }

        public SaveUrlData[] newArray(int size) {
            return new SaveUrlData[size];
        }
    };
}
