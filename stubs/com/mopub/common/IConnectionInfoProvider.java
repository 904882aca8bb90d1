// The maker's MoPub fork: the app's view of the network connection, handed to the SDK with
// MoPub.initializeSdk.
package com.mopub.common;

public interface IConnectionInfoProvider {
    /** The connection type, e.g. "wifi", "mobile", "none". */
    String getConnectionType();
}
