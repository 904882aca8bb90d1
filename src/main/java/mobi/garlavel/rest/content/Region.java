package mobi.garlavel.rest.content;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A region of the service, given by its code. Two regions are equal when their codes are.
 */
public class Region extends JsonParcelable {
    public static final Creator<Region> CREATOR = creator(Region.class);

    @SerializedName("region_code")
    public String regionCode;
    @SerializedName("region_name")
    public String regionName;
    @SerializedName("is_privacy_zone")
    public boolean isPrivacyZone;
    @SerializedName("set_by_user")
    private boolean setByUser;

    public Region() {
    }

    public Region(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCountryCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public boolean isPrivacyZone() {
        return isPrivacyZone;
    }

    public boolean isSetByUser() {
        return setByUser;
    }

    public void setSetByUser(boolean setByUser) {
        this.setByUser = setByUser;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Region && TextUtils.equals(regionCode, ((Region) o).regionCode);
    }

    @Override
    public int hashCode() {
        return regionCode == null ? 0 : regionCode.hashCode();
    }

    @Override
    public String toString() {
        return "Region{" + regionCode + '}';
    }
}
