// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.AdAdapter (the SDK is not served):
// the adapter that renders one loaded ad of a placement.
package com.pelvatix.ads;

public interface AdAdapter {
}
