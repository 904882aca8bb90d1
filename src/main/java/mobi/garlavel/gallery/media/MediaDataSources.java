/*
 * Builds the data source a video player reads: a cached source when one is given, with an HTTP
 * source for the video's URI behind it. FallbackSource tries the cache first. On the first
 * IOException from the cache it closes and drops it, and serves that call and all later ones from
 * the network. HttpSource gets the total size once with a HEAD request, then fetches each read
 * with a Range request starting at the read's position.
 */
package mobi.garlavel.gallery.media;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * The data source a video page plays: its cached bytes, or the video's address read over HTTP
 * where there are none or they fail.
 */
public final class MediaDataSources {

    private MediaDataSources() {
    }

    public static IMediaDataSource create(@Nullable IMediaDataSource cached, Uri uri) {
        // With a null cached source every read goes straight to the network source.
        return new FallbackSource(cached, new HttpSource(uri));
    }

    private static final class FallbackSource implements IMediaDataSource {

        @Nullable
        private IMediaDataSource cached;
        private final IMediaDataSource network;

        FallbackSource(@Nullable IMediaDataSource cached, IMediaDataSource network) {
            this.cached = cached;
            this.network = network;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
            if (cached != null) {
                try {
                    // A cache read that fails is not retried: the same request is answered by the
                    // network below.
                    return cached.readAt(position, buffer, offset, size);
                } catch (IOException e) {
                    dropCached();
                }
            }
            return network.readAt(position, buffer, offset, size);
        }

        @Override
        public long getSize() throws IOException {
            if (cached != null) {
                try {
                    return cached.getSize();
                } catch (IOException e) {
                    dropCached();
                }
            }
            return network.getSize();
        }

        private void dropCached() {
            try {
                cached.close();
            } catch (IOException ignored) {
            }
            cached = null;
        }

        @Override
        public void close() throws IOException {
            if (cached != null) {
                cached.close();
            }
            network.close();
        }
    }

    /** Reads the address by ranges: each read asks the server for the bytes from its position. */
    private static final class HttpSource implements IMediaDataSource {

        private final Uri uri;
        /**
         * -2 means the size has not been asked for yet. After a HEAD request it holds the
         * Content-Length, or -1 when the server gives none. If the HEAD request throws, it stays
         * -2 and the next call asks again.
         */
        private long size = -2;

        HttpSource(Uri uri) {
            this.uri = uri;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
            long length = getSize();
            // A known length lets reads at or past the end return -1 without a request; with an
            // unknown length (-1) the request is still made.
            if (length >= 0 && position >= length) {
                return -1;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            // The range is inclusive at both ends. For example, position 1000 and size 4096 ask
            // for bytes=1000-5095.
            connection.setRequestProperty("Range", "bytes=" + position + "-" + (position + size - 1));
            try (InputStream in = connection.getInputStream()) {
                // A 206 reply starts at the requested position. Any other reply is treated as the
                // whole body, so the first position bytes are skipped, for example 1000 bytes for
                // position 1000.
                long skip = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL ? 0 : position;
                while (skip > 0) {
                    long n = in.skip(skip);
                    // skip may return 0 without reaching the end, so one byte is read to tell a
                    // stall from the end. At the end the body is shorter than position and the
                    // read returns -1.
                    if (n <= 0) {
                        if (in.read() == -1) {
                            return -1;
                        }
                        n = 1;
                    }
                    skip -= n;
                }
                int total = 0;
                // Reads until size bytes are in the buffer or the stream ends, since one read may
                // return fewer bytes than asked.
                for (int read; total < size && (read = in.read(buffer, offset + total, size - total)) != -1; ) {
                    total += read;
                }
                // Zero bytes read means end of data, reported as -1. A short read returns only the
                // count it got.
                return total == 0 ? -1 : total;
            } finally {
                connection.disconnect();
            }
        }

        @Override
        public long getSize() throws IOException {
            if (size == -2) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestMethod("HEAD");
                try {
                    size = connection.getContentLengthLong();
                } finally {
                    connection.disconnect();
                }
            }
            return size;
        }

        @Override
        public void close() {
        }
    }
}
