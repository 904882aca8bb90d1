// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). The mediation that asks for an ad.
package com.miterix.api.ads.sdk;

public enum MiterixMediationName {
    MOPUB
}
