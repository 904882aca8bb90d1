package co.milavia.bricks.player;

import android.util.Log;

/**
 * The default handling of player events for listeners that don't use them: they are logged.
 */
public final class PlayerListenerDefaults {

    private PlayerListenerDefaults() {
    }

    public static void onSurfaceDestroyed(PlayerListener listener) {
        Log.d("VideoPlayer", listener + ": surface destroyed");
    }
}
