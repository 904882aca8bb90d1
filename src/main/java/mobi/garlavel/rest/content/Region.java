package mobi.garlavel.rest.content;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.international.domain.RegionCode;

/**
 * A region of the service, given by its code (a code no project serves reads as a null code). Two regions are equal when their codes are.
 */
public class Region extends JsonParcelable {
    public static final Creator<Region> CREATOR = creator(Region.class);

    @SerializedName("region_code")
    public RegionCode regionCode;
    @SerializedName("region_name")
    public String regionName;
    @SerializedName("is_privacy_zone")
    public boolean isPrivacyZone;
    @SerializedName("set_by_user")
    private boolean setByUser;

    public Region() {
    }

    public Region(RegionCode regionCode) {
        this.regionCode = regionCode;
    }

    public String getCountryCode() {
        return regionCode == null ? null : regionCode.getBackendValue();
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * The name shown to the user: the app's name of the region, or the backend's for a code no
     * project serves.
     */
    public String getRegionName(Context context) {
        return regionCode == null ? regionName : context.getString(regionCode.getNameRes());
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
        return o instanceof Region && regionCode == ((Region) o).regionCode;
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
