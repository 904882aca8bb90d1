package mobi.garlavel.messenger.ui;

/**
 * A view controller attached to a holder together with the screen's arguments.
 */
public abstract class BaseArgsViewController<T, A> {

    public void bind(ViewControllerHolder<T> holder, A arguments) {
        attach(holder, arguments);
    }

    public abstract void attach(ViewControllerHolder<T> holder, A arguments);

    public void detach() {
    }

    public void unbind() {
        detach();
    }
}
