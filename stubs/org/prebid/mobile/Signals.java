// Stand-in for Prebid Mobile's org.prebid.mobile.Signals (Prebid Mobile is not served): the OpenRTB
// API frameworks an ad unit declares. Only the value the app uses.
package org.prebid.mobile;

public class Signals {

    public static class Api {
        public static final Api MRAID_1 = new Api(3);

        private final int value;

        private Api(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
