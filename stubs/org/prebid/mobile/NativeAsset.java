// Stand-in for Prebid Mobile's org.prebid.mobile.NativeAsset (Prebid Mobile is not served): one
// asset of a native request (OpenRTB Native 1.2), required or optional.
package org.prebid.mobile;

public abstract class NativeAsset {

    private boolean required;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
