// Stand-in for Prebid Mobile's org.prebid.mobile.NativeTitleAsset (Prebid Mobile is not served):
// the title asset of a native request, with its maximum length.
package org.prebid.mobile;

public class NativeTitleAsset extends NativeAsset {

    private int length;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
