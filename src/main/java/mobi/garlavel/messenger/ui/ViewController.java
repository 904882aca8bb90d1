package mobi.garlavel.messenger.ui;

import androidx.annotation.NonNull;

/**
 * A view controller attached to a screen's view model container together with a parameter of its
 * own (what the controller needs beside the screen), and detached from it.
 */
public abstract class ViewController<T, P> {

    public abstract void attach(@NonNull ViewModelContainer viewModelContainer, @NonNull P parameter);

    public abstract void detach();
}
