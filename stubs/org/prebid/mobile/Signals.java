// Stand-in for Prebid Mobile's org.prebid.mobile.Signals (Prebid Mobile is not served): the OpenRTB
// API frameworks and the VAST protocols an ad unit declares. Only the values the app uses.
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

    public static class Protocols {
        public static final Protocols VAST_2_0 = new Protocols(2);
        public static final Protocols VAST_3_0 = new Protocols(3);
        public static final Protocols VAST_2_0_WRAPPER = new Protocols(5);
        public static final Protocols VAST_3_0_WRAPPER = new Protocols(6);

        private final int value;

        private Protocols(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
