/*
 * Holds a user's social profile fields and flattens them into an Android Parcel and back.
 */
package mobi.garlavel.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class SocialData implements Parcelable {
    private static final String TAG;
    public static final Creator<SocialData> CREATOR;
    public static String DEFAULT_BIRTHDAY = "01/01/90";
    public static String DEFAULT_GENDER = "male";
    private String birthday;
    private String country;
    private String firstName;
    private String gender;
    private String lastName;
    private long timestamp;
    private String userName;

    static {
        TAG = SocialData.class.getSimpleName();
        // Parcelable requires this public static CREATOR field to unmarshal instances.
        CREATOR = new SocialData$1();
    }

    public SocialData() {
    }

    public int describeContents() {
        // Returns zero because the parcel carries no special objects such as file descriptors.
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, from userName to country,
     * with the long timestamp fourth. Changing one order without the other misaligns every later
     * field.
     */
    SocialData(Parcel in) {
        this.userName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.timestamp = in.readLong();
        this.birthday = in.readString();
        this.gender = in.readString();
        this.country = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeLong(this.timestamp);
        dest.writeString(this.birthday);
        dest.writeString(this.gender);
        dest.writeString(this.country);
    }
}
