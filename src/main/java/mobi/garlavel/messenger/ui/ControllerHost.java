package mobi.garlavel.messenger.ui;

import android.content.Context;

/**
 * The host a view controller is attached to: its view, its context and the shared view model
 * (which some controllers call their presenter).
 */
public interface ControllerHost<T> extends ViewModelContainer<T> {

    Context getContext();

    default T getPresenter() {
        return getViewModel();
    }
}
