package co.milavia.bricks.player;

/**
 * Hears a {@link VideoPlayer} on the main thread: its surface, preparation, playing state,
 * frames, buffering, errors and end.
 */
public interface PlayerListener {

    void onSurfaceAvailable();

    void onPrepared();

    void onPlayingChanged(boolean isPlaying);

    /** A frame was drawn; {@code shouldFadeOut}: it is the first of the media, over its preview. */
    void onFrameAvailable(boolean shouldFadeOut);

    void onBufferingStateChanged(boolean isBuffering);

    void onInfo(int what, int extra);

    void onError(int what);

    void onPlaybackCompleted();

    void onRenderingStarted();

    void onSurfaceDestroyed();
}
