package mobi.garlavel.messenger.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen (usually a fragment) that hands its view and its view model to the controllers attached
 * to it; controllers observe the model's live data with the container as lifecycle owner.
 */
public interface ViewModelContainer<T> extends LifecycleOwner {

    View getView();

    T getViewModel();
}
