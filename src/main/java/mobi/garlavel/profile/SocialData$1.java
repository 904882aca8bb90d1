/*
 * Serves as SocialData.CREATOR, rebuilding SocialData objects from a parcel through their
 * package-private constructor and creating typed arrays.
 */
package mobi.garlavel.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class SocialData$1 implements Parcelable.Creator<SocialData> {
    SocialData$1() {
    }

    @Override
    public SocialData createFromParcel(Parcel in) {
        return new SocialData(in);
    }

    @Override
    public SocialData[] newArray(int size) {
        return new SocialData[size];
    }
}
