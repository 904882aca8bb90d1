package mobi.garlavel.studio.publish;

import android.os.SystemClock;

/**
 * How long the signed-in user still waits before the next publication, as the server last said
 * (the older sign-in asks for it after a login).
 */
public final class PublishTimeoutHelper {

    private static long endsAt;

    private PublishTimeoutHelper() {
    }

    public static synchronized void setSecondsLeft(long secondsLeft) {
        endsAt = SystemClock.elapsedRealtime() + secondsLeft * 1000L;
    }
}
