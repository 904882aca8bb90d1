package mobi.garlavel.gallery.fullscreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the gallery's own controls are shown over the content (else the content has the whole
 * screen); its listeners hear each change.
 */
public class FullscreenController {

    public interface FullscreenListener {
        void onUiVisibilityChanged(boolean visible);
    }

    private final List<FullscreenListener> listeners = new ArrayList<>();
    private boolean uiVisible = true;

    public boolean isUiVisible() {
        return uiVisible;
    }

    public void setUiVisible(boolean visible) {
        if (uiVisible != visible) {
            uiVisible = visible;
            for (FullscreenListener listener : new ArrayList<>(listeners)) {
                listener.onUiVisibilityChanged(visible);
            }
        }
    }

    public void addListener(FullscreenListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FullscreenListener listener) {
        listeners.remove(listener);
    }
}
