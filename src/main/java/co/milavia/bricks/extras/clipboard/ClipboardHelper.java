/*
 * Wraps the text in a plain-text ClipData and makes it the primary clip. When the system gives
 * back no clipboard service, nothing happens.
 */
package co.milavia.bricks.extras.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts a text on the system clipboard under a label. */
public final class ClipboardHelper {

	private ClipboardHelper() {
	}

	public static void copy(Context context, String label, String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard != null) {
			clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
		}
	}
}
