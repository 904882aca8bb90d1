// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.nativeplacement.NativeComponent (the
// SDK is not served): a part of a native ad that holds resources until released.
package com.pelvatix.ads.nativeplacement;

public interface NativeComponent {
    void release();
}
