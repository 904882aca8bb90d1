// Stand-in for the Millennial Media SDK's com.millennialmedia.MMSDK (the SDK is defunct and not
// served): keeps the app info that later requests carry.
package com.millennialmedia;

public final class MMSDK {
	private static AppInfo appInfo;

	private MMSDK() {
	}

	public static void setAppInfo(AppInfo appInfo) {
		MMSDK.appInfo = appInfo;
	}
}
