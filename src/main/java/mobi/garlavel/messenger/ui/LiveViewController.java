package mobi.garlavel.messenger.ui;

/**
 * A view controller bound to its host together with the screen's arguments. The host may use any
 * of the names; each step hands on to the next one: attach -> bindWithData -> bind -> bindView,
 * and detach -> unbind -> unbindView -> release.
 */
public abstract class LiveViewController<T, A> {

    public void attach(ControllerHost<T> host, A arguments) {
        bindWithData(host, arguments);
    }

    public void bindWithData(ControllerHost<T> host, A arguments) {
        bind(host, arguments);
    }

    public void bind(ControllerHost<T> host, A arguments) {
        bindView(host, arguments);
    }

    public void bindView(ControllerHost<T> host, A arguments) {
    }

    public void detach() {
        unbind();
    }

    public void unbind() {
        unbindView();
    }

    public void unbindView() {
        release();
    }

    public void release() {
    }
}
