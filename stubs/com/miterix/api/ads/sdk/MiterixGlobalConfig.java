// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). The app-wide settings of the SDK's start.
package com.miterix.api.ads.sdk;

public class MiterixGlobalConfig {
    private String appId;

    public MiterixGlobalConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return appId;
    }
}
