// The maker's MoPub fork: the app's access to Google Play services, handed to the SDK with
// MoPub.initializeSdk (no member of it is called in the app's code).
package com.mopub.common;

public interface IGooglePlayServicesProvider {
}
