// Stand-in for the Smaato SDK's banner auto-reload settings (not served).
package com.smaato.sdk.banner.ad;

public enum AutoReloadInterval { DISABLED }
