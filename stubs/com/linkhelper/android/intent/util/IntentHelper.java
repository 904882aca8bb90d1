// Stand-in for com.linkhelper's IntentHelper (a library of unknown origin, not served): the intent
// that opens a web address, and whether any app on the device takes it.
package com.linkhelper.android.intent.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentHelper {

    private IntentHelper() {
    }

    public static Intent createIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
