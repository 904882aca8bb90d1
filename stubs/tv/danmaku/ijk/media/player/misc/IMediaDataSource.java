// Stand-in for ijkplayer's IMediaDataSource (ijkplayer is not served): the bytes of a media that a
// player reads by position, as the app's video pages hand them to their player.
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {

    /** Reads up to size bytes at position into buffer at offset; -1 at the end of the media. */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    /** The media's length in bytes, or -1 when it is not known. */
    long getSize() throws IOException;

    void close() throws IOException;
}
