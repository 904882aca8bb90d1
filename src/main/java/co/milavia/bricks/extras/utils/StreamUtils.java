package co.milavia.bricks.extras.utils;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes the stream, ignoring null and errors on close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing to do: the stream is done with either way.
            }
        }
    }
}
