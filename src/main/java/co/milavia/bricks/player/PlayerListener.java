package co.milavia.bricks.player;

/**
 * Hears a {@link VideoPlayer} on the main thread: its surface, preparation, playing state,
 * frames, buffering, errors and end. The feed's {@link OperaPlayer} tells its listener in its own
 * terms (prepared with or without streaming, streaming, first frame, released, completed); a
 * listener overrides the callbacks of the player it hears.
 */
public interface PlayerListener {

    default void onSurfaceAvailable() {
    }

    default void onPrepared() {
    }

    default void onPlayingChanged(boolean isPlaying) {
    }

    /** A frame was drawn; {@code shouldFadeOut}: it is the first of the media, over its preview. */
    default void onFrameAvailable(boolean shouldFadeOut) {
    }

    default void onBufferingStateChanged(boolean isBuffering) {
    }

    default void onInfo(int what, int extra) {
    }

    /** {@code what}: the error's cause (the system player's extra code) or, without one, its code. */
    default void onError(int what) {
    }

    default void onPlaybackCompleted() {
    }

    default void onRenderingStarted() {
    }

    default void onSurfaceDestroyed() {
    }

    // OperaPlayer's callbacks

    default void onPrepared(boolean streaming) {
    }

    default void onStreamingChanged(boolean streaming) {
    }

    default void onReleased() {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    default void onFirstFrameRendered() {
    }

    default void onReadyToResume() {
    }

    /** A looping media played to its end once more. */
    default void onCompleted() {
    }

    /** The media ended (it does not loop). */
    default void onEnded() {
    }
}
