package core.android.player;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The messenger's players on screen: when one player starts, the others hear it and pause, and
 * when it stops they may go on.
 */
@Singleton
public class PlayerManager {

    /** A player that gives way to another one. */
    public interface PlayerListener {
        void onOtherPlayerStarted();

        void onOtherPlayerStopped();
    }

    private final List<PlayerListener> listeners = new ArrayList<>();

    @Inject
    public PlayerManager() {
    }

    public void addListener(PlayerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /** This player started: the others pause. */
    public void onPlayerStarted(PlayerListener player) {
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            if (listener != player) {
                listener.onOtherPlayerStarted();
            }
        }
    }

    /** This player stopped: the others may go on. */
    public void onPlayerStopped(PlayerListener player) {
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            if (listener != player) {
                listener.onOtherPlayerStopped();
            }
        }
    }
}
