/*
 * Holds four strings describing an item to share as an immutable parcelable: a type tag, a source,
 * a URL and a description. The is and has methods classify the item from those values.
 */
package mobi.garlavel.gallery.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AppShareData implements Parcelable {

    public static final Creator<AppShareData> CREATOR = new Creator<AppShareData>() {
        @Override
        public AppShareData createFromParcel(Parcel in) {
            return new AppShareData(in);
        }

        @Override
        public AppShareData[] newArray(int size) {
            return new AppShareData[size];
        }
    };
    
    public final String type;
    public final String src;
    public final String url;
    public final String desc;

    public AppShareData(String type, String src, String url, String desc) {
        this.type = type;
        this.src = src;
        this.url = url;
        this.desc = desc;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would shift values
     * between fields.
     */
    protected AppShareData(Parcel in) {
        type = in.readString();
        src = in.readString();
        url = in.readString();
        desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(src);
        dest.writeString(url);
        dest.writeString(desc);
    }

    /**
     * TextUtils.equals is null-safe, so a null type makes isLink, isImage and isGif all return
     * false.
     */
    public boolean isLink() {
        return TextUtils.equals(type, "link");
    }

    public boolean isImage() {
        return TextUtils.equals(type, "image");
    }

    public boolean isGif() {
        return TextUtils.equals(type, "gif");
    }

    /**
     * Both null and an empty string count as absent here and in hasDesc.
     */
    public boolean hasSrc() {
        return !TextUtils.isEmpty(src);
    }

    public boolean hasDesc() {
        return !TextUtils.isEmpty(desc);
    }

    @Override
    public String toString() {
        return "AppShareData{" +
                "type='" + type + '\'' +
                ", src='" + src + '\'' +
                ", url='" + url + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
