// Stand-in for the adapter states of the ad-quality SDK com.mibefen (renamed, not served), which
// its SdkVersionSupport (in src/main/java) reports.
package com.mibefen.sdk.configuration.model;

public enum AdapterStatus { COMPLETE, VERSION_MISMATCH }
