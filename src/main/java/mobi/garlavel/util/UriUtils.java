/*
 * Turns a local file into its file-scheme Uri through Uri.fromFile.
 */
package mobi.garlavel.util;

import android.net.Uri;

import java.io.File;

/** Addresses of local files. */
public final class UriUtils {

    private UriUtils() {
    }

    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }
}
