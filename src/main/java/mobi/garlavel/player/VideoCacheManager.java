package mobi.garlavel.player;

import androidx.annotation.Nullable;

import mobi.garlavel.media.MediaDataSourceFactory;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/** The video feed's cached videos: the bytes cached under a video's key, read from its start. */
public class VideoCacheManager {

	private final MediaDataSourceFactory mediaDataSourceFactory;

	public VideoCacheManager(MediaDataSourceFactory mediaDataSourceFactory) {
		this.mediaDataSourceFactory = mediaDataSourceFactory;
	}

	/** Null when nothing of the video is cached; contentSize is its full size (0 when unknown). */
	@Nullable
	public IMediaDataSource getCacheEntry(String cacheKey, long contentSize) {
		return mediaDataSourceFactory.create(cacheKey, 0);
	}
}
