// Stand-in for LiftoffAds' banner sizes (not served).
package io.liftoff.liftoffads.common;

public enum AdSize {
    BANNER,
    MRECT
}
