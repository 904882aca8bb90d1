// Stand-in for Prebid Mobile's org.prebid.mobile.OnCompleteListener (not served): the end of a
// demand request.
package org.prebid.mobile;

public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
