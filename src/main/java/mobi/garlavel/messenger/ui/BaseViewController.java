package mobi.garlavel.messenger.ui;

/**
 * Base of the controllers that take a screen's view and view model. The host attaches and
 * detaches them; each step hands on to the next one, so a controller overrides the step it needs:
 * attach -> bind -> bindView -> onBind, and detach -> unbind -> unbindView -> onUnbind.
 */
public abstract class BaseViewController<T> {

    public void attach(ControllerHost<T> host) {
        bind(host);
    }

    public void attach(ViewControllerHolder<T> holder) {
        bind(holder);
    }

    public void bind(ControllerHost<T> host) {
        bindView(host);
    }

    public void bind(ViewControllerHolder<T> holder) {
    }

    public void bindView(ControllerHost<T> host) {
        onBind(host);
    }

    public void onBind(ControllerHost<T> host) {
    }

    public void detach() {
        unbind();
    }

    public void unbind() {
        unbindView();
    }

    public void unbindView() {
        onUnbind();
    }

    public void onUnbind() {
    }

    public void release() {
    }
}
