// Stand-in for Play Core's in-app update API (com.google.android.play:core), which only Google's own
// repository serves: the members the in-app update store calls.
package com.google.android.play.core.install.model;

public @interface UpdateAvailability {
    int UNKNOWN = 0;
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
