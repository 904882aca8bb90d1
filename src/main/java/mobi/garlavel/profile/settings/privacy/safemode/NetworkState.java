package mobi.garlavel.profile.settings.privacy.safemode;

/**
 * Whether the device is online, and whom to tell when that changes.
 */
public interface NetworkState {

    boolean isConnected();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onNetworkStateChanged(boolean connected);
    }
}
