// Stand-in for Prebid Mobile's org.prebid.mobile.NativeDataAsset (Prebid Mobile is not served): a
// data asset of a native request (sponsor, description, call to action), with its maximum length.
package org.prebid.mobile;

public class NativeDataAsset extends NativeAsset {

    public enum DATA_TYPE {
        SPONSORED,
        DESC,
        CTATEXT
    }

    private DATA_TYPE dataType;
    private int len;

    public DATA_TYPE getDataType() {
        return dataType;
    }

    public void setDataType(DATA_TYPE dataType) {
        this.dataType = dataType;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }
}
