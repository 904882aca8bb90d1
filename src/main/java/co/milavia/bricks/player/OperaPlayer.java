package co.milavia.bricks.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * The video feed's player, over {@link VideoPlayer} (the system player): it prepares a data source,
 * plays it on its own when asked to, loops it, and tells its listener in the feed's terms (prepared,
 * streaming, first frame, completed) and its buffering listener when it waits for data. A released
 * player is destroyed: a new one plays the next media (on the same texture when it was kept).
 */
public class OperaPlayer {

	/** Hears the player wait for data and go on. */
	public interface BufferingListener {
		void onBufferingStart();

		void onBufferingEnd();

		void onBufferingCancel();

		void onBufferingUpdate();
	}

	private final VideoPlayer player;
	@Nullable
	private PlayerListener listener;
	@Nullable
	private BufferingListener bufferingListener;
	private final Map<String, Long> options = new HashMap<>();
	private boolean looping;
	private boolean releaseSurface = true;
	private boolean destroyed;
	private boolean autoplay;
	private boolean streaming;
	private boolean buffering;
	private boolean firstFrameRendered;

	public OperaPlayer(Context context, TextureView texture) {
		player = new VideoPlayer(context, texture);
	}

	public void init() {
		player.init();
		player.setListener(new Events());
		destroyed = false;
	}

	public void setPlayerListener(@Nullable PlayerListener listener) {
		this.listener = listener;
	}

	public void setBufferingListener(@Nullable BufferingListener bufferingListener) {
		this.bufferingListener = bufferingListener;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public void setSettings(Map<String, Long> settings) {
		options.putAll(settings);
		player.setPlayerOptions(options);
	}

	public void setBufferSettings(Map<String, Long> bufferSettings) {
		setSettings(bufferSettings);
	}

	/** {@code streaming}: the media plays while it loads; {@code autoplay}: it starts once prepared. */
	public void prepare(IMediaDataSource source, boolean streaming, boolean autoplay) {
		this.streaming = streaming;
		this.autoplay = autoplay;
		firstFrameRendered = false;
		player.openDataSource(source, false);
	}

	public boolean isPrepared() {
		return player.isPrepared();
	}

	/** Prepared, with a surface to draw on. */
	public boolean isReady() {
		return player.isReadyToStart();
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	public void play() {
		player.start();
	}

	public void pause() {
		player.pause();
	}

	public void setVolume(float volume) {
		player.setVolume(volume);
	}

	/** Whether release() lets the texture go too, after which the player is destroyed. */
	public void setReleaseSurface(boolean releaseSurface) {
		this.releaseSurface = releaseSurface;
	}

	public void release() {
		if (buffering && bufferingListener != null) {
			bufferingListener.onBufferingCancel();
		}
		buffering = false;
		player.release(releaseSurface);
		destroyed = true;
	}

	private final class Events implements PlayerListener {

		@Override
		public void onPrepared() {
			if (listener != null) {
				listener.onPrepared(streaming);
			}
			if (autoplay && player.isReadyToStart()) {
				player.start();
			} else if (listener != null) {
				listener.onReadyToResume();
			}
		}

		@Override
		public void onPlayingChanged(boolean isPlaying) {
			if (listener != null) {
				listener.onPlayingChanged(isPlaying);
			}
		}

		@Override
		public void onBufferingStateChanged(boolean isBuffering) {
			buffering = isBuffering;
			if (bufferingListener == null) {
				return;
			}
			if (isBuffering) {
				bufferingListener.onBufferingStart();
			} else {
				bufferingListener.onBufferingEnd();
			}
		}

		@Override
		public void onRenderingStarted() {
			if (firstFrameRendered || listener == null) {
				return;
			}
			firstFrameRendered = true;
			listener.onStreamingChanged(true);
			listener.onFirstFrameRendered();
		}

		@Override
		public void onInfo(int what, int extra) {
			if (what == MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING && listener != null) {
				listener.onStreamingChanged(false);
			}
		}

		@Override
		public void onError(int what) {
			if (listener != null) {
				listener.onError(what);
			}
		}

		@Override
		public void onPlaybackCompleted() {
			if (listener == null) {
				return;
			}
			if (looping) {
				listener.onCompleted();
				player.start();
			} else {
				listener.onEnded();
			}
		}
	}
}
