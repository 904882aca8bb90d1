/*
 * Plays one video at a time into a TextureView on android.media.MediaPlayer. init() builds the
 * player and wires its prepared, error, info and completion callbacks to the listener and the
 * loading callback. openFile() and openDataSource() reset the player, set a source and start an
 * asynchronous prepare. The prepared, preparing and released flags are shared by those callbacks
 * and by the state queries. SurfaceListener keeps a Surface made from the texture attached to the
 * player while the texture exists. The player field stays null until init() runs, so init() comes
 * before any open or playback call.
 */
package co.milavia.bricks.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Plays a video into a texture view, from a file or a data source, on the system's media player;
 * its listener hears it on the main thread. After release() it is rebuilt with init().
 */
public class VideoPlayer {

    /** Hears a media being loaded (prepared) for playing. */
    public interface LoadingCallback {
        void onLoadingStarted();

        void onLoadingFinished();

        void onLoadingFailed();

        void onLoadingCancelled();
    }

    /** Wraps each data source the player opens (e.g. to count or keep what is read). */
    public interface DataSourceProvider {
        IMediaDataSource wrap(IMediaDataSource source);
    }

    /**
     * The view drawn into; init() sets its surface listener and release(true) clears it.
     */
    private final TextureView texture;
    /**
     * Null until the first init(); each init() puts a new MediaPlayer here.
     */
    private MediaPlayer player;
    /**
     * Wraps the texture's current SurfaceTexture and is owned here: it is released when replaced,
     * when the texture is destroyed, or by release(true).
     */
    @Nullable
    private Surface surface;
    @Nullable
    private PlayerListener listener;
    @Nullable
    private LoadingCallback loadingCallback;
    @Nullable
    private DataSourceProvider dataSourceProvider;
    private Map<String, Long> playerOptions = Collections.emptyMap();
    /**
     * Set by the prepared callback; cleared by an error, stop(), reset() and release().
     */
    private boolean prepared;
    /**
     * True from prepare() until the player is prepared, fails or is reset. It decides whether the
     * loading callback hears failed or cancelled.
     */
    private boolean preparing;
    /**
     * Starts true, so before the first init() the queries report false and reset() and
     * applyVolume() do nothing.
     */
    private boolean released = true;
    /**
     * Muting keeps the stored volume, so enabling audio again restores the earlier level.
     */
    private boolean audioEnabled = true;
    private float volume = 1f;

    public VideoPlayer(Context context, TextureView texture) {
        this.texture = texture;
    }

    public void init() {
        player = new MediaPlayer();
        released = false;
        prepared = false;
        preparing = false;
        // Reapplies the stored level once prepared, so a volume or mute set while loading holds
        // for the new media.
        player.setOnPreparedListener(mp -> {
            preparing = false;
            prepared = true;
            applyVolume();
            if (loadingCallback != null) {
                loadingCallback.onLoadingFinished();
            }
            if (listener != null) {
                listener.onPrepared();
            }
        });
        // wasPreparing is read before the flags are cleared, so onLoadingFailed fires only for a
        // load in progress. For example, with what = MEDIA_ERROR_UNKNOWN and extra =
        // MEDIA_ERROR_MALFORMED the listener gets MEDIA_ERROR_MALFORMED; with extra 0 it gets
        // what.
        player.setOnErrorListener((mp, what, extra) -> {
            boolean wasPreparing = preparing;
            preparing = false;
            prepared = false;
            if (wasPreparing && loadingCallback != null) {
                loadingCallback.onLoadingFailed();
            }
            if (listener != null) {
                // The system player's cause (e.g. MEDIA_ERROR_MALFORMED) comes as the extra code.
                listener.onError(extra != 0 ? extra : what);
            }
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) {
                // BUFFERING_START gives true and BUFFERING_END gives false. Each info code, these
                // included, also reaches onInfo afterwards.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    listener.onBufferingStateChanged(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // The first rendered frame is reported as started, then as a frame that should
                    // fade out the preview.
                    listener.onRenderingStarted();
                    listener.onFrameAvailable(true);
                }
                listener.onInfo(what, extra);
            }
            return true;
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                // The listener hears that playing stopped before it hears the completion.
                listener.onPlayingChanged(false);
                listener.onPlaybackCompleted();
            }
        });
        // If the texture already has its SurfaceTexture, the available callback will not fire
        // again, so the surface is attached here. On this path onSurfaceAvailable is not called.
        texture.setSurfaceTextureListener(new SurfaceListener());
        if (texture.isAvailable()) {
            attachSurface(texture.getSurfaceTexture());
        }
    }

    public void setListener(@Nullable PlayerListener listener) {
        this.listener = listener;
    }

    public void setLoadingCallback(@Nullable LoadingCallback loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    public void setDataSourceProvider(@Nullable DataSourceProvider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * ijkplayer's options by name. The system player has none of them: they are kept with the
     * player and not applied.
     */
    public void setPlayerOptions(Map<String, Long> playerOptions) {
        this.playerOptions = playerOptions;
    }

    public boolean isPrepared() {
        return !released && prepared;
    }

    public boolean isPreparing() {
        return !released && preparing;
    }

    /** Prepared, with a surface to draw on. */
    public boolean isReadyToStart() {
        return isPrepared() && surface != null;
    }

    public boolean isPlaying() {
        // isPrepared() is checked first, so a released or unprepared player is never asked whether
        // it plays.
        return isPrepared() && player.isPlaying();
    }

    public boolean isReleased() {
        return released;
    }

    public void start() {
        // The listener is told true at once, without waiting for the player.
        player.start();
        if (listener != null) {
            listener.onPlayingChanged(true);
        }
    }

    public void pause() {
        player.pause();
        if (listener != null) {
            listener.onPlayingChanged(false);
        }
    }

    public void stop() {
        player.stop();
        // A stopped MediaPlayer needs a new prepare before it can start again, so it no longer
        // counts as prepared.
        prepared = false;
        if (listener != null) {
            listener.onPlayingChanged(false);
        }
    }

    /** Drops the media; a load in progress is cancelled. */
    public void reset() {
        // Before the first init() and after release() there is no live player to reset.
        if (released) {
            return;
        }
        // Read before reset so that onLoadingCancelled fires only when a load was running.
        boolean wasPreparing = preparing;
        player.reset();
        prepared = false;
        preparing = false;
        if (wasPreparing && loadingCallback != null) {
            loadingCallback.onLoadingCancelled();
        }
    }

    /** {@code releaseSurface}: the texture view is let go too (its view is being destroyed). */
    public void release(boolean releaseSurface) {
        // Only the first call releases the player. The surface part below still runs on later
        // calls, so release(false) followed by release(true) still frees the surface.
        if (!released) {
            player.release();
            released = true;
            prepared = false;
            preparing = false;
        }
        if (releaseSurface) {
            // Later texture events no longer reach this player.
            texture.setSurfaceTextureListener(null);
            if (surface != null) {
                surface.release();
                surface = null;
            }
        }
    }

    public void openFile(File file, boolean loop) {
        // Reset first so that the player is idle and accepts a new data source.
        reset();
        try {
            player.setDataSource(file.getPath());
        } catch (IOException e) {
            // A failure here is reported without onLoadingStarted ever having fired, and no
            // prepare starts.
            failOpen();
            return;
        }
        prepare(loop);
    }

    public void openDataSource(IMediaDataSource source, boolean loop) {
        reset();
        // The provider, when set, wraps the source again on each open; the result is adapted to
        // the system player's data source type.
        IMediaDataSource opened = dataSourceProvider == null ? source : dataSourceProvider.wrap(source);
        player.setDataSource(new SystemDataSource(opened));
        prepare(loop);
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
        applyVolume();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    private void applyVolume() {
        if (!released) {
            // With audio disabled both channels get 0; with audio enabled and volume 0.5, left and
            // right both get 0.5.
            float level = audioEnabled ? volume : 0f;
            player.setVolume(level, level);
        }
    }

    private void prepare(boolean loop) {
        player.setLooping(loop);
        // Set before onLoadingStarted and prepareAsync(), so an error during the prepare sees a
        // load in progress.
        preparing = true;
        if (loadingCallback != null) {
            loadingCallback.onLoadingStarted();
        }
        player.prepareAsync();
    }

    private void failOpen() {
        if (loadingCallback != null) {
            loadingCallback.onLoadingFailed();
        }
        if (listener != null) {
            // Opening a file gives no cause code, so the generic MediaPlayer error code is sent.
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    private void attachSurface(SurfaceTexture surfaceTexture) {
        // The previous Surface is released before a new one replaces it, so only one is held at a
        // time.
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        // After release() the Surface is still built and kept, but no player is told about it.
        if (!released) {
            player.setSurface(surface);
        }
    }

    private final class SurfaceListener implements TextureView.SurfaceTextureListener {

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            attachSurface(surfaceTexture);
            if (listener != null) {
                listener.onSurfaceAvailable();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
            // The player stops drawing into the Surface before that Surface is released.
            if (!released) {
                player.setSurface(null);
            }
            if (surface != null) {
                surface.release();
            }
            surface = null;
            if (listener != null) {
                listener.onSurfaceDestroyed();
            }
            // Returning true lets the TextureView release its SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            if (listener != null) {
                // Each texture update is reported as a frame that is not the first one.
                listener.onFrameAvailable(false);
            }
        }
    }

    /** A data source as the system player reads it. */
    private static final class SystemDataSource extends MediaDataSource {

        /**
         * The source after any wrapping by the DataSourceProvider.
         */
        private final IMediaDataSource source;

        SystemDataSource(IMediaDataSource source) {
            this.source = source;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
            // The source's return value and exceptions pass to the system player unchanged.
            return source.readAt(position, buffer, offset, size);
        }

        @Override
        public long getSize() throws IOException {
            return source.getSize();
        }

        @Override
        public void close() throws IOException {
            source.close();
        }
    }
}
