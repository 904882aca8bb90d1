package mobi.garlavel.gallery.fragment;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the video pages keep reported contents from playing (true), as the app sets it; until it
 * is set, they play.
 */
public final class IllegalContentObserver extends MutableLiveData<Boolean> {

    private static final IllegalContentObserver INSTANCE = new IllegalContentObserver();

    private IllegalContentObserver() {
    }

    public static IllegalContentObserver getInstance() {
        return INSTANCE;
    }
}
