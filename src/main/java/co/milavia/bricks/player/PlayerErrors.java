package co.milavia.bricks.player;

import android.media.MediaPlayer;

/**
 * What a player's error code means.
 */
public final class PlayerErrors {

    private PlayerErrors() {
    }

    /** The media could not be decoded (it is broken or of a format the device can't play). */
    public static boolean isDecodingError(int what) {
        return what == MediaPlayer.MEDIA_ERROR_MALFORMED || what == MediaPlayer.MEDIA_ERROR_UNSUPPORTED;
    }
}
