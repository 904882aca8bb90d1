package kit.app.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's players' common state: the screens that play listen while they are shown and hear when
 * the sound is turned on or off.
 */
@Singleton
public class PlayerManager {

    /** A screen that plays, told of the sound setting. */
    public interface PlayerListener {
        void onSoundChanged(boolean soundEnabled);
    }

    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    @Inject
    public PlayerManager() {
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /** The sound was turned on or off: every listening screen follows. */
    public void onSoundChanged(boolean soundEnabled) {
        for (PlayerListener listener : listeners) {
            listener.onSoundChanged(soundEnabled);
        }
    }
}
