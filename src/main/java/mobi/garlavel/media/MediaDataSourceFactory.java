package mobi.garlavel.media;

import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * The cached bytes of a video under its cache key, read from a position on; null when nothing of
 * it is cached.
 */
public interface MediaDataSourceFactory {

    @Nullable
    IMediaDataSource create(String cacheKey, long position);
}
