// Stand-in for the ad networks of the ad-quality SDK com.mibefen (renamed, not served): the one the app names.
package com.mibefen.sdk.engine;

public enum AdSdk { APPLOVIN }
