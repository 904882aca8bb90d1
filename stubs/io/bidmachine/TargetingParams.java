// Stand-in for BidMachine's io.bidmachine.TargetingParams (the BidMachine SDK is not served): keeps
// the user values it is given.
package io.bidmachine;

import android.location.Location;

import io.bidmachine.utils.Gender;

public class TargetingParams {
    private Gender gender;
    private Integer birthdayYear;
    private Location deviceLocation;

    public TargetingParams setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public TargetingParams setBirthdayYear(Integer birthdayYear) {
        this.birthdayYear = birthdayYear;
        return this;
    }

    public TargetingParams setDeviceLocation(Location deviceLocation) {
        this.deviceLocation = deviceLocation;
        return this;
    }

    public Gender getGender() {
        return gender;
    }

    public Integer getBirthdayYear() {
        return birthdayYear;
    }

    public Location getDeviceLocation() {
        return deviceLocation;
    }
}
