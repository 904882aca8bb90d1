package mobi.garlavel.messenger.ui;

/**
 * A view controller attached to any view model container; detach() hands on to unbind().
 */
public abstract class SimpleViewController<T> {

    public abstract void attach(ViewModelContainer<T> container);

    public void bindView(ViewModelContainer<T> container) {
        attach(container);
    }

    public void bind(ViewModelContainer<T> container) {
        attach(container);
    }

    public void detach() {
        unbind();
    }

    public void unbindView() {
        detach();
    }

    public void unbind() {
    }
}
