package co.milavia.bricks.player;

/**
 * The default handling of a cancelled load: the callback hears that the load is over.
 */
public final class LoadingCallbackDefaults {

    private LoadingCallbackDefaults() {
    }

    public static void onLoadingCancelled(VideoPlayer.LoadingCallback callback) {
        callback.onLoadingFinished();
    }
}
