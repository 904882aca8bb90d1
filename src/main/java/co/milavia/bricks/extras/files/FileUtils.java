package co.milavia.bricks.extras.files;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

/**
 * File helpers for the app's internal storage.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes the bytes into the app's private file of that name, replacing what was there.
     */
    public static void writeInternalFile(Context context, String name, byte[] data) throws IOException {
        try (OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(data);
        }
    }
}
