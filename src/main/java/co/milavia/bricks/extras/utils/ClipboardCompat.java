package co.milavia.bricks.extras.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardCompat {

    private ClipboardCompat() {
    }

    /** Puts plain text on the clipboard; false when the device has no clipboard service. */
    public static boolean copyText(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }
}
