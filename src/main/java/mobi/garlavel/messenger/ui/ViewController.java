package mobi.garlavel.messenger.ui;

import androidx.annotation.NonNull;

/**
 * A view controller attached to a screen's view model container together with a parameter of its
 * own (what the controller needs beside the screen), and detached from it. A host may attach it
 * with the container alone (attach, bind or bindView) and detach it by any of the names.
 */
public abstract class ViewController<T, P> {

    public abstract void attach(@NonNull ViewModelContainer viewModelContainer, @NonNull P parameter);

    public abstract void detach();

    /** The other name of detach(). */
    public void release() {
        detach();
    }

    /** Attaching with the container alone: a controller that finds its parameter itself overrides it. */
    public void attach(ViewModelContainer viewModelContainer) {
    }

    public void bind(ViewModelContainer viewModelContainer) {
        attach(viewModelContainer);
    }

    public void bindView(ViewModelContainer viewModelContainer) {
        attach(viewModelContainer);
    }

    public void unbind() {
        detach();
    }

    public void unbindView() {
        detach();
    }
}
