package mobi.garlavel.messenger.ui;

/** A view controller bound to its host's shared view model; release() undoes bind(). */
public abstract class BaseViewModelController<T> {

    public abstract void bind(ControllerHost<T> host);

    public abstract void release();
}
