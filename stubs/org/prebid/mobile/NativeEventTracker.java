// Stand-in for Prebid Mobile's org.prebid.mobile.NativeEventTracker (Prebid Mobile is not served):
// an event tracker a native request asks for, with the tracking methods it takes (at least one).
package org.prebid.mobile;

import java.util.ArrayList;

public class NativeEventTracker {

    public enum EVENT_TYPE {
        IMPRESSION
    }

    public enum EVENT_TRACKING_METHOD {
        IMAGE,
        JS
    }

    private final EVENT_TYPE event;
    private final ArrayList<EVENT_TRACKING_METHOD> methods;

    public NativeEventTracker(EVENT_TYPE event, ArrayList<EVENT_TRACKING_METHOD> methods) throws Exception {
        if (event == null || methods == null || methods.isEmpty()) {
            throw new Exception("NativeEventTracker needs an event and at least one tracking method");
        }
        this.event = event;
        this.methods = methods;
    }

    public EVENT_TYPE getEvent() {
        return event;
    }

    public ArrayList<EVENT_TRACKING_METHOD> getMethods() {
        return methods;
    }
}
